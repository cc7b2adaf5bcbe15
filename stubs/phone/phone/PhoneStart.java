/*
 * Stand-in phone: the start. Launches the app under Robolectric and keeps it running for
 * -Dphone.seconds (10 unless given): mvn test -Dtest=PhoneStart
 */
package phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.Gdx;
import com.belreno.GameLogic.MyGameCanvas;

@RunWith(RobolectricTestRunner.class)
public class PhoneStart {

	@Test
	public void run() {
		Phone.start();
		Phone.waitFor("the menu", () -> MyGameCanvas.gameStatus == 1, 10000);
		System.out.println("phone: the menu is up after " + Gdx.graphics.getFrameId() + " frames");
		long end = System.currentTimeMillis() + 1000L * Integer.getInteger("phone.seconds", 10);
		Phone.waitFor("the end of the run", () -> System.currentTimeMillis() > end, end - System.currentTimeMillis() + 5000);
		System.out.println("phone: ran " + Gdx.graphics.getFrameId() + " frames");
		Phone.screenOff();
	}
}
