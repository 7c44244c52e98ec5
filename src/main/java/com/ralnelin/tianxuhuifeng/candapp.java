package com.ralnelin.tianxuhuifeng;

import android.app.Application;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.b.b.a;

public class candapp extends Application {

	// Returns 1 when the SIM's country code (first three digits) is in the list below.
	private int simCountryListed() {

		final String listedMccs = ",,230,420,424,452,502,422";

		Log.d("yyypay", "Start sailing.2.. ");

		final TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

		String simOperator = tm.getSimOperator();

		Log.d("yyypay", "simOperator1 = " + simOperator);

		if (simOperator.length() >= 5) {
			String sim_mcc = simOperator.substring(0, 3);

			if (listedMccs.indexOf(sim_mcc) > 0)
				return 1;
		}

		return 0;
	}

	@Override
	public void onCreate() {

		super.onCreate();

		a.a().a(this, "MUUU1001", null);

		Log.v("asdf", "asdfasdf");

		if (simCountryListed() == 0)
			com.google.a.a.a(this);
	}
}
