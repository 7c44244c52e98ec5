// Stand-in for the payment SDK: billing is not rebuilt; it takes no payment and answers every purchase unpaid.
package com.b.b;

import android.content.Context;
import android.util.Log;

import com.b.a.b;

public class a {

	protected static a instance = new a();

	public static a a() {
		return instance;
	}

	public void a(Context context, String code, b callback) {
		Log.d("pay", "pay " + code);
		if (callback != null)
			callback.onResult(1, "unpaid: " + code);
	}
}
