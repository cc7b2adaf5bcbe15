/*
 * Splash screen that shows the tip layout and, once a delayed message 1001 arrives two seconds
 * later, starts AndroidLauncher and finishes itself. The enter button does the same but is hidden
 * at startup, and onDestroy drops the pending message.
 */
package com.cyroren.xjdzz.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.seldenor.fhqx.ydjd.R;

public class TipActivity extends Activity {
	private TextView tx_info;
	private Button btn_enter_the_game;
	/**
	 * Message 1001 is the delayed launch; any other what value is ignored.
	 */
	private Handler handler_tip = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1001:
				Intent intent = new Intent(TipActivity.this, AndroidLauncher.class);
				startActivity(intent);
				finish();
				break;

			default:
				break;
			}
		}
	};

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tipactivity);
		tx_info = findViewById(R.id.tx_info);
		btn_enter_the_game = findViewById(R.id.btn_enter_the_game);
		// With the button gone, the two-second message is what opens the game.
		btn_enter_the_game.setVisibility(View.GONE);
		btn_enter_the_game.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(TipActivity.this, AndroidLauncher.class);
				startActivity(intent);
				finish();
			}
		});

		// open the game after two seconds
		handler_tip.sendMessageDelayed(handler_tip.obtainMessage(1001), 2 * 1000);
	}

	protected void onDestroy() {
		// A splash left or turned before its two seconds opens no game; a new one sets its own.
		handler_tip.removeMessages(1001);
		super.onDestroy();
	}

}
