/*
 * Stores the requested billing index and, if isOnBilling is not yet set, sets it from the UI
 * thread; this class never resets the flag, so later calls only replace the index.
 */
package com.cyroren.xjdzz.android;

public class ChinaMM 
{
	boolean isOnBilling = false;
	private String[] mPaycode = new String[] { "001", "002", "003", "004", "006", "007", "008", "009", "001" };
	// 计费点的标识
	int BillingIndex = 0;

	public void sendBillingMsg(int index) {
		BillingIndex = index;

		// 交互方式计费中
		if (!isOnBilling) {
			AndroidLauncher.me.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						isOnBilling = true;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			});
		}
	}
}
