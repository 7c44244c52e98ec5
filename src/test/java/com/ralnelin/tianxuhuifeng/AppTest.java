/*
 * Robolectric tests that launch the app's start activity and its application class and check what
 * they do through the log messages they leave. logs() gathers all captured messages and clears
 * them, so each check sees only new output. start() opens the activity from the package's launch
 * intent and drops the setup output. startWithSim() sets the SIM operator, reruns the
 * application's onCreate and returns its messages. Paid swaps the shared payment instance so that
 * a purchase can be answered as paid.
 */
package com.ralnelin.tianxuhuifeng;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.*;

import com.b.a.b;
import com.b.b.a;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	// Test-only payment that answers paid.
	static class Paid extends a {
		/**
		 * Replaces the static instance that a.a() returns, so every later caller gets pay; a test
		 * that uses it must put the old value back.
		 */
		static void use(a pay) {
			instance = pay;
		}

		@Override
		public void a(Context context, String code, b callback) {
			// Answers at once with result 0, which is taken as paid, and passes the code back as
			// data.
			callback.onResult(0, code);
		}
	}

	private static String logs() {
		StringBuilder s = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			s.append(item.msg).append('\n');
		// Clearing after reading makes each call return only the messages logged since the call
		// before.
		ShadowLog.clear();
		return s.toString();
	}

	private static ActivityController<UnityPlayerActivity> start() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Checks that the manifest's launcher entry is UnityPlayerActivity before building it from
		// that same intent.
		assertEquals(UnityPlayerActivity.class.getName(), launch.getComponent().getClassName());
		ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class, launch).setup();
		// Drops the messages from create, start and resume so that tests see only what they
		// trigger.
		logs();
		return controller;
	}

	private static String startWithSim(String simOperator) {
		candapp app = (candapp) RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(simOperator);
		// Clears first so the returned text holds only this onCreate run.
		logs();
		app.onCreate();
		return logs();
	}

	@Test
	public void appStartsPaymentAndSecondSdkOutsideListedCountries() {
		// Holds what the application logged when Robolectric created it for this test, with no SIM
		// operator set.
		String noSim = logs();
		assertTrue(noSim.contains("pay MUUU1001") && noSim.contains("started"));
		String listed = startWithSim("23001");
		assertTrue(listed.contains("pay MUUU1001") && !listed.contains("started"));
		assertTrue(startWithSim("46000").contains("started"));
	}

	@Test
	public void gameScreenShowsFocusedUnityPlayer() {
		UnityPlayerActivity activity = start().get();
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(view instanceof UnityPlayer && view.hasFocus());
		assertSame(activity, ADManager.getInstance().mAct);
	}

	@Test
	public void buyCoinsAnswersFailWhileUnpaidAndNothingForOtherIndexes() {
		start();
		String[] packs = {"buy1000coins", "buy8000coins", "buy20000coins", "buy45000coins", ""};
		for (int i = 0; i < 5; i++) {
			ADManager.getInstance().payResurrecting(i);
			// Indexes 0 to 3 must each log a fail message for their pack. For index 4 the empty
			// entry makes the check match any fail message, so it must log none at all.
			assertEquals(i < 4, logs().contains("UnitySendMessage GameController ReceivePayFailInformation " + packs[i]));
		}
	}

	@Test
	public void buyCoinsAnswersSuccessWhenPaid() {
		start();
		// Keeps the current instance so it can be put back.
		a unpaid = a.a();
		Paid.use(new Paid());
		ADManager.getInstance().payResurrecting(2);
		// Put back before asserting, so a failed assertion leaves no Paid instance for later
		// tests.
		Paid.use(unpaid);
		assertTrue(logs().contains("UnitySendMessage GameController ReceivePaySucessInformation buy20000coins"));
	}

	@Test
	public void inputReachesEngine() {
		UnityPlayerActivity activity = start().get();
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
		MotionEvent stick = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0);
		stick.setSource(InputDevice.SOURCE_JOYSTICK);
		activity.dispatchGenericMotionEvent(stick);
		// Builds an ACTION_MULTIPLE event from the characters "ab". Five events that each reach
		// injectEvent split the text into six pieces.
		activity.dispatchKeyEvent(new KeyEvent(0, "ab", 0, 0));
		assertEquals(6, logs().split("injectEvent").length);
	}

	@Test
	public void lifecycleReachesEngine() {
		ActivityController<UnityPlayerActivity> controller = start();
		UnityPlayerActivity activity = controller.get();
		controller.pause().resume().windowFocusChanged(false);
		Configuration landscape = new Configuration(activity.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.configurationChange(landscape);
		// The same activity shows that the orientation change was handled in place and the
		// activity was not recreated.
		assertSame(activity, controller.get());
		controller.pause().stop().destroy();
		// (?s) lets .* span lines, so the messages must appear in this order with anything between
		// them.
		assertTrue(logs().matches("(?s)pause\n.*resume\n.*windowFocusChanged false\n.*configurationChanged .* land .*quit\n.*"));
	}

	@Test
	public void screenSizeIsTheDisplays() {
		DisplayMetrics display = start().get().getResources().getDisplayMetrics();
		// A delta of 0 requires an exact match with the display's pixels.
		assertEquals(display.widthPixels, ADManager.getInstance().GetScreenWidth(), 0);
		assertEquals(display.heightPixels, ADManager.getInstance().GetScreenHight(), 0);
	}
}
