/*
 * Runs one round of a battleship game on AndEngine. createScene loads a tiled map and bounds the
 * camera to it, then builds a HUD with high score, score and a heart icon, and starts a fixed-step
 * physics world. Next, loadGame sets up the player's ship and registers engine timers that spawn
 * fighters, support planes, an enemy ship and a submarine. Touches fire the gun for as long as
 * they are held, and each weapon method spends a count stored on yourShip.properties and refreshes
 * its HUD text. When hearts reach zero, the high score is saved to shared preferences, a game-over
 * text appears and a dialog shows the kill tallies, with buttons to rate the game or share a
 * screenshot.
 */
package com.ms.scene;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.badlogic.gdx.math.Vector2;
import com.ms.base.BaseScene;
import com.ms.cartoonbattleship.R;
import com.ms.manager.ResourcesManager;
import com.ms.manager.SceneManager;
import com.ms.manager.SceneManager.SceneType;
import com.ms.object.C130_support;
import com.ms.object.Flighter_Enemy;
import com.ms.object.Ship;
import com.ms.object.Ship_Enemy;
import com.ms.object.Submarine;
import com.ms.object.af_Score;
import com.ms.object.bomb;
import com.ms.object.bullet;
import com.ms.object.enemyRocket_Ship;
import com.ms.object.menuWeapons;
import com.ms.object.rocket;
import com.ms.object.setupEnemyShip;
import com.ms.object.setupYourShip;
import com.ms.object.torpedo;
import com.ms.object.yourRoket_AD;
import com.ms.object.yourRoket_Ship;

import java.io.File;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.entity.util.ScreenCapture;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.tmx.TMXLoader;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.math.MathUtils;

/**
 * Serves as both the scene and its own touch listener; createScene registers it with
 * setOnSceneTouchListener.
 */
public class GameScene extends BaseScene implements
		IOnSceneTouchListener {
	private TMXTiledMap mTMXTiledMap;
	private PhysicsWorld physicsWorld;
	private boolean gameOver;
	private Text gameOverText;
	private Text scoreText;
	/**
	 * Static, yet assigned only in createScene, so setHighScore and getHighScore need a scene to
	 * have been created first or they throw NullPointerException.
	 */
	private static SharedPreferences settings;
	private int score = 0;
	private Text HISCORE_Text;
	/**
	 * The fire and update methods all dereference yourShip.properties, and the update methods call
	 * setText on the public count texts, so these must be assigned before any touch or weapon
	 * call.
	 */
	public Ship yourShip = null;
	public ITextureRegion imgShip = null;
	public Text Heart_T, countGunAD_T, countRocketAD_T, countRocketShip_T,
			countTorpedo_T, countRocket_T;
	private ScreenCapture screenCapture;
	long elapsedTime = 0;
	/**
	 * Holds the repeating fire timer started by the latest touch-down; ACTION_UP unregisters
	 * whichever handler this field refers to at that moment.
	 */
	public TimerHandler timer_Gun_AD = null;
	public HUD gameHUD;
	/**
	 * Kill tallies filled by addToScore and shown in the game-over dialog.
	 */
	public int Weapons_Selected = 0;
	public int countDestroyShip = 0, countDestroySubmarine = 0,
			countDestroyFighter = 0, countDestroyRocket = 0,
			countDestroyTorpedo = 0, countDestroyBomb = 0;
	/**
	 * Kept as fields so that disposeScene can unregister the spawn timers.
	 */
	private TimerHandler modeTimer_Flighter, modeTimer_FlySupport,
			modeTimer_enemyShip, modeTimer_enemySubmarine;
	public menuWeapons w_GunAD, w_RocketAD, w_Rocket, w_Torpedo, w_RocketShip;

	/**
	 * Writes under the same "hiscore" key that getHighScore reads (default 0); commit writes
	 * synchronously before returning.
	 */
	public static void setHighScore(int highScore) {
		SharedPreferences.Editor settingsEditor = settings.edit();
		settingsEditor.putInt("hiscore", highScore);
		settingsEditor.commit();
	}

	public int getHighScore() {
		return settings.getInt("hiscore", 0);
	}

	/**
	 * Adds the points, shows a floating af_Score at the object's position and bumps kill counters
	 * by runtime type. The checks are separate ifs, so an object matching several types counts in
	 * each, and rocket and enemyRocket_Ship share one counter.
	 */
	public void addToScore(int points, Sprite obj) {
		score += points;
		scoreText.setText("Score: " + score);
		attachChild(new af_Score(obj.getX(), obj.getY(), vbom, this, points));
		if (obj instanceof Flighter_Enemy)
			countDestroyFighter++;
		if (obj instanceof Ship_Enemy)
			countDestroyShip++;
		if (obj instanceof Submarine)
			countDestroySubmarine++;
		if (obj instanceof rocket || obj instanceof enemyRocket_Ship)
			countDestroyRocket++;
		if (obj instanceof bomb)
			countDestroyBomb++;
		if (obj instanceof torpedo)
			countDestroyTorpedo++;
	}

	/**
	 * Create game over text
	 */
	private void createGameOverText() {
		gameOverText = new Text(0, 0, resourcesManager.font, "Game Over!", vbom);
		gameOverText.setTag(resourcesManager.Tag_GameOverText);
	}

	/**
	 * Display game over text,on screen,user destroy.
	 */
	private void displayGameOverText() {
		// The tag check makes this run once: later calls, such as further heart loss at zero,
		// neither re-attach the text nor open a second dialog.
		if (getChildByTag(resourcesManager.Tag_GameOverText) == null) {
			// Stops the camera following anything, so the text stays centred where it is placed.
			camera.setChaseEntity(null);
			gameOverText.setPosition(camera.getCenterX(), camera.getCenterY());
			attachChild(gameOverText);
			// Setting gameOver makes every fire method refuse to shoot from now on.
			gameOver = true;
			showFinish();
		}
	}

	/**
	 * Create physics
	 * */
	private void createPhysics() {
		// Steps 60 times per second with gravity of -17 on the y axis; the false argument keeps
		// bodies from sleeping.
		physicsWorld = new FixedStepPhysicsWorld(60, new Vector2(0,
				-17), false);
		// Registered on the scene so it steps with scene updates; onSceneTouchEvent ignores
		// touches while this field is still null.
		registerUpdateHandler(physicsWorld);
	}

	/**
	 * Create Sound.
	 */
	private void createSound() {

	}

	/**
	 * Create Background and view port camera
	 */
	private void createBackground() {
		try {
			final TMXLoader tmxLoader = new TMXLoader(activity.getAssets(),
					engine.getTextureManager(),
					TextureOptions.BILINEAR_PREMULTIPLYALPHA, vbom);
			this.mTMXTiledMap = tmxLoader.loadFromAsset("tmx/Map1.tmx");
			// Puts the map's bottom-left corner at the origin, matching the camera bounds of
			// 0..width by 0..height set below.
			this.mTMXTiledMap.setOffsetCenter(0, 0);
			attachChild(mTMXTiledMap);
			Log.e("getChildCount", String.valueOf(this.getChildCount()));
			// Bounds are switched off while they change and on again afterwards, so the camera is
			// clamped to the map area.
			camera.setBoundsEnabled(false);
			camera.setBounds(0, 0, mTMXTiledMap.getWidth(),
					mTMXTiledMap.getHeight());
			camera.setBoundsEnabled(true);
		} catch (final TMXLoadException e) {
			// A load failure is only logged; mTMXTiledMap stays null and the camera bounds are
			// never set.
			Log.e("TMXLoader", e.getMessage());
		}
	}

	private void createHUD() {
		gameHUD = new HUD();

		{
			// Capacity is 20 characters: "Highscore: " uses 11, leaving room for 9 digits.
			HISCORE_Text = new Text(10, 600, resourcesManager.font, "",
					20,
					new TextOptions(HorizontalAlign.LEFT), vbom);
			// Anchoring at the bottom-left makes x = 10 the left edge of the left-aligned text.
			HISCORE_Text.setAnchorCenter(0, 0);
			HISCORE_Text.setText("Highscore: " + getHighScore());
			gameHUD.attachChild(HISCORE_Text);

			// Sits 30 units under the high score; "Score: " uses 7 of the 20 characters, leaving
			// 13 for digits.
			scoreText = new Text(10, 600 - 30, resourcesManager.font, "",
					20, new TextOptions(
							HorizontalAlign.LEFT), vbom);
			scoreText.setAnchorCenter(0, 0);
			scoreText.setText("Score: 0");
			gameHUD.attachChild(scoreText);

			Sprite img_heart = new Sprite(25 + 5, 600 - 40, resourcesManager.Heart, vbom);
			img_heart.setScale(0.15f);
			gameHUD.attachChild(img_heart);

		}
		
		// Attached to the HUD so CaptureAndShare can use it later, once the game-over dialog is
		// up.
		screenCapture = new ScreenCapture();
		gameHUD.attachChild(screenCapture);
		camera.setHUD(gameHUD);
	}

	@Override
	public void createScene() {
		// Must come before createHUD, which reads the high score through settings.
		settings = activity.getSharedPreferences("MyShare", Context.MODE_PRIVATE);
		createBackground();
		createGameOverText();
		createHUD();
		createPhysics();
		createSound();
		// loadGame runs after createHUD so the score text already exists when spawned objects
		// start scoring.
		loadGame();
		// The listener is registered last, so no touch can reach fireGun during setup.
		setOnSceneTouchListener(this);

	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadMenuScene(engine);
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_GAME;
	}

	@Override
	public void disposeScene() {
		camera.setHUD(null);
		// Recentres the camera at (400, 240) for the next scene.
		camera.setCenter(400, 240);

		// removing all game scene objects.
		ResourcesManager.getInstance().activity.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				resourcesManager.engine
						.unregisterUpdateHandler(modeTimer_Flighter);
				resourcesManager.engine
						.unregisterUpdateHandler(modeTimer_FlySupport);
				resourcesManager.engine
						.unregisterUpdateHandler(modeTimer_enemyShip);
				resourcesManager.engine
						.unregisterUpdateHandler(modeTimer_enemySubmarine);
				// getChildByTag returns a single child, so this removes only one tagged submarine,
				// together with its rocket timer.
				Submarine su = (Submarine) getChildByTag(resourcesManager.Tag_EnemySubmarine);
				if (su != null) {
					resourcesManager.engine
							.unregisterUpdateHandler(su.rocket_frequency);
					detachChild(su);
				}
				Ship_Enemy s = (Ship_Enemy) getChildByTag(resourcesManager.Tag_EnemyShip);
				if (s != null) {
					resourcesManager.engine
							.unregisterUpdateHandler(s.rocket_frequency);
					detachChild(s);
				}
				Log.e("Exit", "OK");
			}
		});
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, final TouchEvent pSceneTouchEvent) {
		if (physicsWorld != null) {
			switch (pSceneTouchEvent.getAction()) {
			case TouchEvent.ACTION_DOWN:
				// x and y are captured as finals, so the repeating timer keeps aiming at the
				// touch-down point; ACTION_MOVE is not handled.
				final float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
				fireGun(x, y);
				// A period of 0.0713 s gives about 14 shots per second while held, on top of the
				// immediate shot above.
				timer_Gun_AD = new TimerHandler(0.0713f, true,
						new ITimerCallback() {
							@Override
							public void onTimePassed(TimerHandler pTimerHandler) {
								fireGun(x, y);
							}
						});
				resourcesManager.engine.registerUpdateHandler(timer_Gun_AD);
				break;
			case TouchEvent.ACTION_UP:
				resourcesManager.engine.unregisterUpdateHandler(timer_Gun_AD);
				break;
			}
		}
		// Returns true, so the scene consumes every touch.
		return true;
	}

	/**
	 * Refills through properties, then refreshes four HUD counters; countRocket_T is not updated
	 * here.
	 */
	public void reloadWeapons() {
		yourShip.properties.reloadWeapons();
		countGunAD_T.setText(String.valueOf(yourShip.properties.Rocket_GunAD));
		countRocketAD_T.setText(String.valueOf(yourShip.properties.Rocket_AD));
		countRocketShip_T.setText(String.valueOf(yourShip.properties.RocketShip));
		countTorpedo_T.setText(String.valueOf(yourShip.properties.Torpedo));
	}

	private void fireGun(float ev_x, float ev_y) {
		if (yourShip.properties.Rocket_GunAD > 0 && !gameOver) {
			// Each shot flies from (120, 148) toward the touch point, lowered by 2, and spends one
			// round; at zero rounds nothing fires.
			attachChild(new bullet(120, 148, ev_x, ev_y - 2, vbom, this));
			updateGunAD(1, false);
		}
	}

	public void fireRocketAD(final Sprite target) {
		if (yourShip.properties.Rocket_AD > 0 && !gameOver) {
			attachChild(new yourRoket_AD(100, 100, vbom, this, target));
			updateRocketAD(1, false);
		}
	}

	public void fireRocketShip(final Sprite target) {
		if (yourShip.properties.RocketShip > 0 && !gameOver) {
			attachChild(new yourRoket_Ship(100, 150, vbom, this, target));
			updateRocketShip(1, false);
		}
	}

	public void fireRocketTorpedo(final Sprite target) {
		if (yourShip.properties.Torpedo > 0 && !gameOver) {
			// The torpedo starts at this scene's own x and at y = 150.
			attachChild(new torpedo(getX(), 150f, vbom, this, target, true));
			updateTorpedo(1, false);
		}
	}

	/**
	 * Load game mode
	 * */
	private void loadGame() {
		// setup mode
		setupYourShip.getInstance().Load(this);
		Flighter_frequency();
		FlySupport_frequency();
		Ship_Enemy();
		Submarine_Enemy();
	}

	/**
	 * Example: Heart 1, value 3, plus false gives -2, which is clamped to 0 and so ends the game.
	 */
	public void updateHeart(int value, boolean plus) {
		if (plus)
			yourShip.properties.Heart += value;
		else
			yourShip.properties.Heart -= value;
		if (yourShip.properties.Heart < 0)
			yourShip.properties.Heart = 0;
		Heart_T.setText(String.valueOf(yourShip.properties.Heart));
		if (yourShip.properties.Heart == 0) {
			/* number highscore */
			int lastScore = getHighScore();
			// The high score is written only when strictly beaten; a tie keeps the stored value.
			if (lastScore < score) {
				setHighScore(score);
			}
			displayGameOverText();
		}
	}

	private void updateGunAD(int value, boolean plus) {
		if (plus)
			yourShip.properties.Rocket_GunAD += value;
		else
			yourShip.properties.Rocket_GunAD -= value;
		// The same clamp at zero used by all the counter updaters, so a count never shows
		// negative.
		if (yourShip.properties.Rocket_GunAD < 0)
			yourShip.properties.Rocket_GunAD = 0;
		countGunAD_T.setText(String.valueOf(yourShip.properties.Rocket_GunAD));
	}

	private void updateRocketAD(int value, boolean plus) {
		if (plus)
			yourShip.properties.Rocket_AD += value;
		else
			yourShip.properties.Rocket_AD -= value;
		if (yourShip.properties.Rocket_AD < 0)
			yourShip.properties.Rocket_AD = 0;
		countRocketAD_T.setText(String.valueOf(yourShip.properties.Rocket_AD));
	}

	private void updateRocketShip(int value, boolean plus) {
		if (plus)
			yourShip.properties.RocketShip += value;
		else
			yourShip.properties.RocketShip -= value;
		if (yourShip.properties.RocketShip < 0)
			yourShip.properties.RocketShip = 0;
		countRocketShip_T.setText(String.valueOf(yourShip.properties.RocketShip));
	}

	private void updateTorpedo(int value, boolean plus) {
		if (plus)
			yourShip.properties.Torpedo += value;
		else
			yourShip.properties.Torpedo -= value;
		if (yourShip.properties.Torpedo < 0)
			yourShip.properties.Torpedo = 0;
		countTorpedo_T.setText(String.valueOf(yourShip.properties.Torpedo));
	}

	/**
	 * Setup mode Flighter,Support
	 * */
	private void Flighter_frequency() {
		modeTimer_Flighter = new TimerHandler(resourcesManager.Flighter_TimeFrequency,
				true, new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						// AndEngine's MathUtils.random(int, int) includes both ends, so each tick
						// picks one of the two types and 1 to 3 fighters.
						int flighter_type = MathUtils.random(1, 2);
						int flighter_count = MathUtils.random(1, 3);
						for (int i = 0; i < flighter_count; i++) {
							// All fighters in one tick share the same type, but each gets its own
							// random boolean.
							attachChild(new Flighter_Enemy(vbom,
									flighter_type == 1 ? "F16" : "Su30",
									GameScene.this, MathUtils
											.random(0, 1) == 0));
						}
					}
				});
		resourcesManager.engine.registerUpdateHandler(modeTimer_Flighter);
	}

	private void FlySupport_frequency() {
		modeTimer_FlySupport = new TimerHandler(resourcesManager.FlySuppport_TimeFrequency,
				true, new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						// Each tick sends one C130_support that starts at (0, 600).
						attachChild(new C130_support(0, 600, vbom,
								GameScene.this));
					}
				});
		resourcesManager.engine.registerUpdateHandler(modeTimer_FlySupport);
	}

	public void Ship_Enemy() {
		modeTimer_enemyShip = new TimerHandler(resourcesManager.enemyShip_TimeFrequency,
				true, new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						setupEnemyShip.getInstance().Load(GameScene.this);
						// The timer unregisters itself after its first tick even though it is
						// repeating, so each call to Ship_Enemy schedules exactly one enemy ship
						// load.
						resourcesManager.engine.unregisterUpdateHandler(modeTimer_enemyShip);

					}
				});
		resourcesManager.engine.registerUpdateHandler(modeTimer_enemyShip);
	}

	public void Submarine_Enemy() {
		modeTimer_enemySubmarine = new TimerHandler(resourcesManager.enemySubmarine_TimeFrequency,
				true, new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						// Spawns at (1000, 50); like Ship_Enemy, the timer then removes itself, so
						// one submarine per call.
						attachChild(new Submarine(1000, 50, vbom,
								GameScene.this));
						resourcesManager.engine.unregisterUpdateHandler(modeTimer_enemySubmarine);

					}
				});
		resourcesManager.engine.registerUpdateHandler(modeTimer_enemySubmarine);

	}

	private void showFinish() {
		// The dialog has to be built on the UI thread, while game over is reached from engine
		// callbacks.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				final Dialog dialog = new Dialog(ResourcesManager.getInstance().activity);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.gameover);

				TextView yourship = (TextView) dialog.findViewById(R.id.txt_yourship);
				// Shows the description text of the player's ship in the dialog.
				yourship.setText(yourShip.properties.Desc);

				TextView score = (TextView) dialog.findViewById(R.id.txt_TYourscoreV);
				score.setText(String.valueOf(GameScene.this.score));

				TextView fighter = (TextView) dialog.findViewById(R.id.txt_TFighterV);
				fighter.setText(String.valueOf(countDestroyFighter));

				TextView battleship = (TextView) dialog.findViewById(R.id.txt_TBattleshipV);
				battleship.setText(String.valueOf(countDestroyShip));

				TextView submarine = (TextView) dialog
						.findViewById(R.id.txt_TSubmarineV);
				submarine.setText(String.valueOf(countDestroySubmarine));

				TextView rocket = (TextView) dialog.findViewById(R.id.txt_TRocketV);
				rocket.setText(String.valueOf(countDestroyRocket));

				TextView torpedo = (TextView) dialog.findViewById(R.id.txt_TTorpedoV);
				torpedo.setText(String.valueOf(countDestroyTorpedo));

				TextView bomb = (TextView) dialog.findViewById(R.id.txt_TBombV);
				bomb.setText(String.valueOf(countDestroyBomb));

				Button rate = (Button) dialog.findViewById(R.id.btn_rate);
				Button share = (Button) dialog.findViewById(R.id.btn_share);
				rate.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						ResourcesManager.getInstance().activity
								.startActivity(new Intent(Intent.ACTION_VIEW,
										Uri.parse(
												"market://details?id=com.ms.cartoonbattleship")));
						// The dialog closes after the store page opens; sharing below leaves it
						// open.
						dialog.dismiss();
					}
				});
				share.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						CaptureAndShare();
					}
				});

				dialog.show();
			}
		});
	}

	private void CaptureAndShare() {
		DisplayMetrics metrics = new DisplayMetrics();
		ResourcesManager.getInstance().activity.getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
		// The full display size in pixels sets the capture area.
		int screenWidth = metrics.widthPixels;
		int screenHeight = metrics.heightPixels;
		File direct = new File(Environment.getExternalStorageDirectory()
				+ "/DCIM");

		// Only logs whether DCIM exists; the capture goes ahead either way.
		if (!direct.exists()) {
			Log.e("Path not found", "1");
		} else
			Log.e("Path found", "1");
		// Rotates the capture entity by 90 degrees before capturing.
		screenCapture.setRotation(90F);
		// The file name includes the current time in milliseconds, so each capture gets its own
		// file.
		screenCapture.capture(screenWidth, screenHeight, direct
				.getAbsolutePath() + "/Screen_" + System.currentTimeMillis()
				+ ".png", new ScreenCapture.IScreenCaptureCallback() {
			@Override
			public void onScreenCaptured(final String pFilePath) {
				Log.e("Capture screen", "Screenshot: '" + pFilePath + "' taken!");
				ResourcesManager.getInstance().activity.toastOnUiThread("Screenshot: '" + pFilePath + "' taken!");
				try {
					File myFile = new File(pFilePath);
					MimeTypeMap mime = MimeTypeMap.getSingleton();

					// getting the token in order to get the mime
					String ext = myFile.getName().substring(
							myFile.getName().lastIndexOf(".") + 1);
					// Getting the MIME type
					String type = mime.getMimeTypeFromExtension(ext);
					// Shares the file through a system chooser; any exception along the way is
					// only logged.
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					sharingIntent.setType(type);
					sharingIntent.putExtra(Intent.EXTRA_STREAM,
							Uri.fromFile(myFile));
					ResourcesManager.getInstance().activity.startActivity(Intent.createChooser(
							sharingIntent, "Share using"));
				} catch (Exception e) {
					Log.e("Share", e.getMessage());
				}
			}

			@Override
			public void onScreenCaptureFailed(final String pFilePath,
					final Exception pException) {
				Log.e("Capture screen", "FAILED capturing screenshot: '"
						+ pFilePath + "' !");
				// Reports the failure with a long toast, and nothing is shared.
				ResourcesManager.getInstance().activity.toastOnUiThread(
						"FAILED capturing screenshot: '" + pFilePath + "' !",
						Toast.LENGTH_LONG);
			}
		});
	}
}
