package com.ralnelin.tianxuhuifeng;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.b.a.b;
import com.b.b.a;

public class ADManager {

	private static ADManager mADManager;
	public static ADManager getInstance(){
		if(mADManager==null)
			mADManager = new ADManager();
		return mADManager;
	}

	Activity mAct;

	private void showMessage(final String msg) {
		mAct.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Toast.makeText(mAct, msg, Toast.LENGTH_LONG).show();
			}
		});
	}

	private String _paycode = "";

	public float GetScreenWidth(){
		return mAct.getWindowManager().getDefaultDisplay().getWidth();
	}
	public float GetScreenHight(){
		return mAct.getWindowManager().getDefaultDisplay().getHeight();
	}
	public void show()
	{
	}

	public void init(Activity activity) {
		mAct = activity;

	}

	public void _paymf(final int index, String code) {		
		Log.d("qwert", code);
		a.a().a(mAct, code,
			new b() {
				@Override
				public void onResult(int result, String _data) {
					if (result == 0) {
						switch(index){
						case 0:{
							com.unity3d.player.UnityPlayer.UnitySendMessage("GameController", "ReceivePaySucessInformation", "buy1000coins");
							break;
						}
						case 1:{
							com.unity3d.player.UnityPlayer.UnitySendMessage("GameController", "ReceivePaySucessInformation", "buy8000coins");
							break;
						}
						case 2:{
							com.unity3d.player.UnityPlayer.UnitySendMessage("GameController", "ReceivePaySucessInformation", "buy20000coins");
							break;
						}
						case 3:{
							com.unity3d.player.UnityPlayer.UnitySendMessage("GameController", "ReceivePaySucessInformation", "buy45000coins");
							break;
						}
						}
						Log.d("exp","SUCCESS");
					} else {
						switch(index){
						case 0:{
							com.unity3d.player.UnityPlayer.UnitySendMessage("GameController", "ReceivePayFailInformation", "buy1000coins");
							break;
						}
						case 1:{
							com.unity3d.player.UnityPlayer.UnitySendMessage("GameController", "ReceivePayFailInformation", "buy8000coins");
							break;
						}
						case 2:{
							com.unity3d.player.UnityPlayer.UnitySendMessage("GameController", "ReceivePayFailInformation", "buy20000coins");
							break;
						}
						case 3:{
							com.unity3d.player.UnityPlayer.UnitySendMessage("GameController", "ReceivePayFailInformation", "buy45000coins");
							break;
						}
						}						
						Log.d("exp","pay fail:"+ _data);
					}
				}
			});
	}

		
	
	public void payResurrecting(int index) {
		switch(index){
		case 0:{
			_paycode = "3ABD0C01";
			_paymf(0,_paycode);
			break;
		}
		case 1:{
			_paycode = "858F0A6C";
			_paymf(1,_paycode);
			break;
		}
		case 2:{
			_paycode = "B036802F";
			_paymf(2,_paycode);
			break;
		}
		case 3:{
			_paycode = "0847E68F";
			_paymf(3,_paycode);
			break;
		}
		}
	}
}
