/*
 * Robolectric tests that drive the whole game through the real activity. Each test starts
 * MainActivity with Country "USA", advances the main looper in simulated time, and sends touches
 * and back keys in camera coordinates. Helpers find entities among direct scene or HUD children
 * and wait on conditions in 0.1-second steps. Game over is forced by dropping Heart to 1. The
 * tests cover the splash-to-menu switch, flag choice, each weapon and its count, enemy arrivals
 * and damage, the C130 refill, the game-over dialog and high score, rate and share, and back to
 * the menu.
 */
package com.ms.cartoonbattleship;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import com.ms.manager.ResourcesManager;
import com.ms.manager.SceneManager;
import com.ms.manager.SceneManager.SceneType;
import com.ms.object.*;
import com.ms.scene.GameScene;
import com.ms.scene.MainMenuScene;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land")
public class GameTest {
	/**
	 * ResourcesManager is a process-wide singleton, so a value one test changes on it carries into
	 * later tests unless launch or restore resets it.
	 */
	private final ResourcesManager r = ResourcesManager.getInstance();
	private MainActivity activity;

	@Before
	public void launch() {
		// Set before the activity starts, so every test begins with the USA flag selected unless
		// it taps another.
		r.Country = "USA";
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@After
	public void restore() {
		// Puts back the C130 frequency that packageFromTheC130RefillsTheWeapons lowers to 1, so
		// later tests see 50.
		r.FlySuppport_TimeFrequency = 50;
	}

	private void idle(double seconds) {
		// The tests rely on this to advance engine updates and timers. For example, idle(2.1) lets
		// the 2-second splash timer fire.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** Touches the view at a point given in camera units (y up). */
	private void touch(int action, float x, float y) {
		// Converts camera y, which points up, to Android's y, which points down: view y is
		// camera_HEIGHT - y.
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, r.camera_HEIGHT - y, 0));
	}

	private void tap(float x, float y) {
		// A down then an up at the same point, which gives one press to handlers that act on
		// isActionDown.
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	private static <T> List<T> children(Entity parent, Class<T> type) {
		List<T> found = new ArrayList<>();
		// Only direct children are checked, so entities nested deeper are not found.
		for (int i = 0; i < parent.getChildCount(); i++)
			if (type.isInstance(parent.getChildByIndex(i)))
				found.add(type.cast(parent.getChildByIndex(i)));
		return found;
	}

	/** Waits for an entity of the type between x 80 and maxX. */
	private <T extends Entity> T await(Entity parent, Class<T> type, float maxX, double seconds) {
		// Polls every 0.1 simulated seconds, so seconds 15 allows about 150 polls before failing.
		for (double t = 0; t < seconds; t += 0.1) {
			// The x window from 80 to maxX keeps only entities already well inside the view, such
			// as a fighter that has come in from either side.
			for (T e : children(parent, type))
				if (e.getX() > 80 && e.getX() < maxX)
					return e;
			idle(0.1);
		}
		throw new AssertionError("no " + type.getSimpleName() + " in view");
	}

	private void waitUntil(java.util.function.BooleanSupplier condition, double seconds) {
		// The condition is checked before each wait, so one that is already true costs no time.
		// The final assert reports a timeout.
		for (double t = 0; t < seconds && !condition.getAsBoolean(); t += 0.1)
			idle(0.1);
		assertTrue(condition.getAsBoolean());
	}

	private menuShip flag(String field) throws Exception {
		// Reads the menu's private flag fields by reflection from whatever scene is current, so
		// this works only while the menu is showing.
		java.lang.reflect.Field f = MainMenuScene.class.getDeclaredField(field);
		f.setAccessible(true);
		return (menuShip) f.get(SceneManager.getInstance().getCurrentScene());
	}

	/** From the menu: picks the flag at x, y and presses Play. */
	private GameScene play(float flagX, float flagY) {
		tap(flagX, flagY);
		// The cast relies on the game scene already being current when the Play tap returns.
		tap(390, 150);
		return (GameScene) SceneManager.getInstance().getCurrentScene();
	}

	private List<String> hudTexts(GameScene scene) {
		List<String> texts = new ArrayList<>();
		// Only Text children of the HUD are collected, which covers score, highscore, Heart and
		// the weapon counts.
		for (Text t : children(scene.gameHUD, Text.class))
			texts.add(t.getText().toString());
		return texts;
	}

	/** Leaves the ship one Heart and waits for the enemies' next hit to open a new game-over dialog. */
	private Dialog die(GameScene scene) {
		Dialog before = ShadowDialog.getLatestDialog();
		// With Heart at 1 the next enemy hit ends the game. Comparing with the dialog seen before
		// makes sure a new one opened, not one left from an earlier game.
		scene.yourShip.properties.Heart = 1;
		waitUntil(() -> ShadowDialog.getLatestDialog() != before, 30);
		return ShadowDialog.getLatestDialog();
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	private void back() {
		// A down event alone reaches MainActivity.onKeyDown, which passes it to the current
		// scene's onBackKeyPressed.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(0.1);
	}

	private void killFighter(GameScene scene) {
		// Waits for a fighter between x 80 and 400, so the tap lands on it while it is on screen.
		Flighter_Enemy fighter = await(scene, Flighter_Enemy.class, 400, 15);
		// x 650, y 600 is where setupYourShip puts the anti-air missile button, index 1.
		tap(650, 600);
		assertEquals(1, scene.Weapons_Selected);
		// With weapon 1 selected the fighter claims this tap and fires the missile at itself.
		tap(fighter.getX(), fighter.getY());
		waitUntil(() -> scene.countDestroyFighter == 1, 5);
	}

	@Test
	public void startShowsSplashThenMenu() throws Exception {
		assertEquals(SceneType.SCENE_SPLASH, SceneManager.getInstance().getCurrentScene().getSceneType());
		// 2.1 seconds passes the 2-second splash timer in MainActivity.
		idle(2.1);
		assertEquals(SceneType.SCENE_MENU, SceneManager.getInstance().getCurrentScene().getSceneType());
		// The flags are children of the menu's child scene, one per country code.
		assertEquals(7, children(SceneManager.getInstance().getCurrentScene().getChildScene(), menuShip.class).size());
		// The USA flag is on tile 1 because launch set Country to USA.
		assertEquals(1, flag("USA").getCurrentTileIndex());
		assertEquals(0, flag("VN").getCurrentTileIndex());
	}

	@Test
	public void touchingAFlagSelectsOnlyThatCountry() throws Exception {
		idle(2.1);
		// In the menu, a tap at 400,400 selects RUS and a tap at 640,400 selects ENG.
		tap(400, 400);
		assertEquals("RUS", r.Country);
		assertEquals(1, flag("RUS").getCurrentTileIndex());
		assertEquals(0, flag("USA").getCurrentTileIndex());
		tap(640, 400);
		assertEquals("ENG", r.Country);
		assertEquals(1, flag("ENG").getCurrentTileIndex());
		assertEquals(0, flag("RUS").getCurrentTileIndex());
	}

	@Test
	public void playOpensTheChosenShipWithItsNumbers() {
		idle(2.1);
		// A tap at 400,345 selects KOR; the expected numbers come from its yourship.xml entry.
		GameScene scene = play(400, 345);
		assertEquals(SceneType.SCENE_GAME, scene.getSceneType());
		assertSame(r.Ship_KOR, scene.imgShip);
		yourshipProperties p = scene.yourShip.properties;
		assertEquals("KOR", p.Name);
		assertEquals(105, p.Heart);
		assertEquals(27, p.Torpedo_DV);
		List<String> texts = hudTexts(scene);
		// contains cannot tell equal values apart, so each listed text only has to appear once.
		for (String text : new String[] { "Highscore: 0", "Score: 0", "105", "520", "11", "9", "6" })
			assertTrue(text + " in " + texts, texts.contains(text));
	}

	@Test
	public void gunFiresWhileHeldAndStopsWhenEmpty() {
		idle(2.1);
		GameScene scene = play(160, 400);
		// Pressing fires one bullet at once and spends one round at once, taking the count from
		// 500 to 499.
		touch(MotionEvent.ACTION_DOWN, 500, 400);
		assertEquals(499, scene.yourShip.properties.Rocket_GunAD);
		assertEquals(1, children(scene, bullet.class).size());
		idle(1);
		// Holding for one second should fire about 15 more rounds; the range allows for timing
		// steps in simulated time.
		int fired = 500 - scene.yourShip.properties.Rocket_GunAD;
		assertTrue("fired " + fired, fired >= 14 && fired <= 16);
		assertEquals(String.valueOf(scene.yourShip.properties.Rocket_GunAD), scene.countGunAD_T.getText());
		touch(MotionEvent.ACTION_UP, 500, 400);
		// Within 2 seconds of release the bullets leave the view and are removed, and no more
		// rounds are spent.
		idle(2);
		assertEquals(500 - fired, scene.yourShip.properties.Rocket_GunAD);
		assertTrue(children(scene, bullet.class).isEmpty());

		// With zero rounds left a tap must create no bullet.
		scene.yourShip.properties.Rocket_GunAD = 0;
		tap(500, 400);
		assertTrue(children(scene, bullet.class).isEmpty());
	}

	@Test
	public void gunShootsDownABomb() {
		idle(2.1);
		GameScene scene = play(160, 400);
		// The bomb is placed at x 300 and the held aim is at 300,350, so the stream of bullets
		// meets it as it falls.
		scene.attachChild(new bomb(300, 600, r.vbom, scene));
		touch(MotionEvent.ACTION_DOWN, 300, 350);
		waitUntil(() -> scene.countDestroyBomb == 1, 3);
		// bullet.onManagedUpdate scores a destroyed bomb at 5.
		assertTrue(hudTexts(scene).contains("Score: 5"));
	}

	@Test
	public void antiAirMissileDestroysAFighterAndScores() {
		idle(2.1);
		GameScene scene = play(160, 400);
		killFighter(scene);
		// One missile spent from 10 leaves 9, and the HUD count must match.
		assertEquals(9, scene.yourShip.properties.Rocket_AD);
		assertEquals("9", scene.countRocketAD_T.getText());
		assertEquals(1, scene.countDestroyFighter);
		assertTrue(hudTexts(scene).contains("Score: 10"));
		// The +10 floating score appears, then is gone 1.1 seconds later because af_Score removes
		// itself at age 1.
		assertEquals(1, children(scene, af_Score.class).size());
		idle(1.1);
		assertTrue(children(scene, af_Score.class).isEmpty());
	}

	@Test
	public void shipMissileSinksTheEnemyShipWhichReturns() {
		idle(2.1);
		GameScene scene = play(160, 400);
		// The upper bound of 880 admits the enemy ship that setupEnemyShip places at x 850.
		Ship_Enemy enemy = await(scene, Ship_Enemy.class, 880, 10);
		int heart = enemy.properties.Heart;
		// x 830, y 600 is the ship missile button, index 3.
		tap(830, 600);
		tap(enemy.getX(), enemy.getY());
		// One missile spent leaves 5, and the hit must take 30 off the enemy's Heart.
		assertEquals(5, scene.yourShip.properties.RocketShip);
		waitUntil(() -> enemy.properties.Heart == heart - 30, 5);

		// With Heart at 1 the next hit sinks the ship through bullet.sink, which scores 50 and
		// counts one destroyed ship.
		enemy.properties.Heart = 1;
		tap(enemy.getX(), enemy.getY());
		waitUntil(() -> !enemy.hasParent(), 5);
		assertEquals(1, scene.countDestroyShip);
		assertTrue(hudTexts(scene).contains("Score: 50"));
		// Within 8 seconds a replacement enemy ship must be attached.
		idle(8);
		assertEquals(1, children(scene, Ship_Enemy.class).size());
	}

	@Test
	public void torpedoSinksTheSubmarine() {
		idle(2.1);
		GameScene scene = play(160, 400);
		Submarine submarine = await(scene, Submarine.class, 880, 12);
		int heart = submarine.properties.Heart;
		// x 920, y 600 is the torpedo button, index 4. The torpedo waits are longer because
		// torpedoes move at 200 units a second.
		tap(920, 600);
		tap(submarine.getX(), submarine.getY());
		assertEquals(5, scene.yourShip.properties.Torpedo);
		waitUntil(() -> submarine.properties.Heart == heart - 30, 8);
		submarine.properties.Heart = 1;
		tap(submarine.getX(), submarine.getY());
		waitUntil(() -> !submarine.hasParent(), 8);
		assertEquals(1, scene.countDestroySubmarine);
	}

	@Test
	public void enemiesArriveAndTheirAttacksLowerHeart() {
		idle(2.1);
		GameScene scene = play(160, 400);
		// About 8.5 seconds into the game, fighters, one enemy ship and one submarine must all be
		// present.
		idle(8.5);
		assertFalse(children(scene, Flighter_Enemy.class).isEmpty());
		assertEquals(1, children(scene, Ship_Enemy.class).size());
		assertEquals(1, children(scene, Submarine.class).size());
		idle(10);
		// Ten more seconds gives enemy attacks time to land, and the HUD Heart text must match the
		// property.
		assertTrue(scene.yourShip.properties.Heart < 120);
		assertEquals(String.valueOf(scene.yourShip.properties.Heart), scene.Heart_T.getText());
	}

	@Test
	public void eachAttackDoesItsDamage() {
		idle(2.1);
		GameScene scene = play(160, 400);
		int heart = scene.yourShip.properties.Heart;
		// A rocket placed above the ship at x 110 homes in at 250 units a second and hits within
		// 1.5 seconds for its default 5 damage.
		scene.attachChild(new rocket(110, 400, r.vbom, scene));
		idle(1.5);
		assertEquals(heart - 5, scene.yourShip.properties.Heart);
		// A bomb at the same point falls onto the ship for 10, making 15 in total.
		scene.attachChild(new bomb(110, 400, r.vbom, scene));
		idle(2);
		assertEquals(heart - 15, scene.yourShip.properties.Heart);
		Submarine submarine = await(scene, Submarine.class, 880, 12);
		waitUntil(() -> !children(scene, torpedo.class).isEmpty(), 5);
		int before = scene.yourShip.properties.Heart;
		torpedo t = children(scene, torpedo.class).get(0);
		waitUntil(() -> !t.hasParent(), 6);
		// The check uses <= because other attacks can land while the torpedo runs.
		assertTrue(scene.yourShip.properties.Heart <= before - submarine.properties.Rocket_DV);
	}

	@Test
	public void packageFromTheC130RefillsTheWeapons() {
		// This is set before play, so the game starts with the shorter C130 frequency; restore
		// resets it afterwards.
		r.FlySuppport_TimeFrequency = 1;
		idle(2.1);
		GameScene scene = play(160, 400);
		touch(MotionEvent.ACTION_DOWN, 500, 400);
		idle(0.5);
		touch(MotionEvent.ACTION_UP, 500, 400);
		assertTrue(scene.yourShip.properties.Rocket_GunAD < 500);
		// The C130's package refills through reloadWeapons, which brings the gun count back to
		// 500.
		waitUntil(() -> scene.yourShip.properties.Rocket_GunAD == 500, 6);
		assertEquals("500", scene.countGunAD_T.getText());
	}

	@Test
	public void gameOverShowsTheDialogAndSavesOnlyABeatenHighScore() {
		idle(2.1);
		GameScene scene = play(160, 400);
		killFighter(scene);
		Dialog dialog = die(scene);
		// Exactly one "Game Over!" text must appear among the scene's children.
		assertEquals(1, children(scene, Text.class).stream().filter(t -> "Game Over!".equals(t.getText())).count());
		assertEquals("A guided-missile destroyer with a strong gun and many missiles.", text(dialog, R.id.txt_yourship));
		// The score of 10 comes from the one fighter; the dialog shows one fighter and no
		// battleships.
		assertEquals("10", text(dialog, R.id.txt_TYourscoreV));
		assertEquals("1", text(dialog, R.id.txt_TFighterV));
		assertEquals("0", text(dialog, R.id.txt_TBattleshipV));
		assertEquals(10, scene.getHighScore());
		// After game over, a tap must no longer fire the gun.
		tap(500, 400);
		assertTrue(children(scene, bullet.class).isEmpty());

		// Back returns to the menu, and the next game's HUD must show the saved highscore of 10.
		back();
		GameScene next = play(160, 400);
		assertTrue(hudTexts(next).contains("Highscore: 10"));
		// Dying with a score of 0 must leave the saved 10 unchanged.
		die(next);
		assertEquals(10, next.getHighScore());
	}

	@Test
	public void rateOpensTheStorePage() {
		idle(2.1);
		die(play(160, 400)).findViewById(R.id.btn_rate).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The rate button must open the store page for this app's package.
		assertEquals("market://details?id=com.ms.cartoonbattleship", intent.getDataString());
	}

	@Test
	public void shareSavesAScreenshotInDcimAndOffersIt() {
		File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
		// The screenshot needs the DCIM folder to exist. mkdirs returning true also shows the
		// folder did not exist before this test.
		assertTrue(dcim.mkdirs());
		idle(2.1);
		die(play(160, 400)).findViewById(R.id.btn_share).performClick();
		File[] shots = dcim.listFiles();
		assertEquals(1, shots.length);
		// The saved name is "Screen_" followed by digits, then ".png".
		assertTrue(shots[0].getName().matches("Screen_\\d+\\.png"));
		assertTrue(ShadowToast.getTextOfLatestToast().contains("taken"));
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		// The shared stream must point at the screenshot file that was just saved.
		assertEquals(shots[0].getName(), ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
	}

	@Test
	public void shareWithoutDcimToastsTheFailure() {
		idle(2.1);
		die(play(160, 400)).findViewById(R.id.btn_share).performClick();
		// Without DCIM, share must show a toast starting "FAILED" and start no activity.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("FAILED"));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void backReturnsToTheMenuAndStopsTheGame() {
		idle(2.1);
		GameScene scene = play(160, 400);
		idle(1);
		back();
		assertEquals(SceneType.SCENE_MENU, SceneManager.getInstance().getCurrentScene().getSceneType());
		// An unchanged child count over 20 seconds shows that the old game's updates and spawns
		// stopped after back.
		int count = scene.getChildCount();
		idle(20);
		assertEquals(count, scene.getChildCount());
		// Back must unload the game texture atlas from hardware.
		assertFalse(r.gameTextureAtlas.isLoadedToHardware());
		// Playing again must create a new GameScene rather than reuse the old one.
		assertNotSame(scene, play(160, 400));
	}
}
