// Stand-in for the second SDK that candapp starts: not rebuilt; it logs that it started and does no more.
package com.google.a;

import android.content.Context;
import android.util.Log;

public class a {

	public static void a(Context context) {
		Log.d("google", "started");
	}
}
