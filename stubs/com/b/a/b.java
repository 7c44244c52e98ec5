// Stand-in for the payment SDK's result callback: result 0 is paid, any other is not.
package com.b.a;

public interface b {
	void onResult(int result, String data);
}
