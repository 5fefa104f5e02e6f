/*
 * An enemy submarine that reads its numbers from the "Submarine" entry of enemyship.xml. It moves
 * left at 60 units a second until x 800 and holds there. Every 4 seconds it attaches
 * countRocketPerTime enemy torpedoes aimed at your ship, each given Rocket_DV as damage. With
 * weapon 4 selected, a tap calls GameScene.fireRocketTorpedo. Your torpedoes lower
 * properties.Heart through bullet.sink, which also unregisters rocket_frequency.
 */
package com.ms.object;

import com.ms.manager.ResourcesManager;
import com.ms.scene.GameScene;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The enemy submarine: moves left into view under water, stops, and fires torpedoes at your ship.
 */
public class Submarine extends Sprite {
	public TimerHandler rocket_frequency;
	public enemyShipProperties properties;
	private final GameScene scene;

	public Submarine(float pX, float pY, final VertexBufferObjectManager vbom, final GameScene scene) {
		super(pX, pY, ResourcesManager.getInstance().Submarine, vbom);
		this.scene = scene;
		setTag(ResourcesManager.getInstance().Tag_EnemySubmarine);
		// A missing or unreadable data file is rethrown unchecked, so construction fails before
		// the timer could ever read a null properties.
		try {
			properties = ResourcesManager.getInstance().parseXML_enemyShipP(setupYourShip.open("enemyship.xml"), "Submarine");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		scene.registerTouchArea(this);
		rocket_frequency = new TimerHandler(4, true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				for (int i = 0; i < properties.countRocketPerTime; i++) {
					torpedo t = new torpedo(getX() - 40 * i, getY(), vbom, scene, scene.yourShip, false);
					// Damage is assigned after construction because torpedo's constructor takes
					// none.
					t.damage = properties.Rocket_DV;
					scene.attachChild(t);
				}
			}
		});
		ResourcesManager.getInstance().engine.registerUpdateHandler(rocket_frequency);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (scene.Weapons_Selected != 4)
			return false;
		if (pSceneTouchEvent.isActionDown())
			scene.fireRocketTorpedo(this);
		return true;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		// Math.max clamps x at 800. For example, at x 805 with 0.1 s elapsed the step gives 799,
		// which becomes 800, so the submarine stops exactly there.
		setPosition(Math.max(800, getX() - 60 * pSecondsElapsed), getY());
	}
}
