/*
 * An animated enemy fighter crosses at 150 units a second from the side chosen by fromLeft, at a
 * random height between 300 and 520. When it passes your ship's x it attacks once: it attaches a
 * rocket if its type is "F16" and a bomb otherwise. It registers itself as a touch area, so with
 * weapon 1 selected a tap fires the anti-air missile at it through GameScene.fireRocketAD. It
 * unregisters and detaches once outside x -60 to 1020.
 */
package com.ms.object;

import com.ms.manager.ResourcesManager;
import com.ms.scene.GameScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.math.MathUtils;

/**
 * An enemy fighter crossing the sky. Over your ship an F16 fires a rocket and a Su30 drops a bomb.
 */
public class Flighter_Enemy extends AnimatedSprite {
	private final GameScene scene;
	private final String type;
	private final boolean fromLeft;
	private boolean attacked;

	/**
	 * The start x of -60 or 1020 sits exactly on the exit bounds, and the checks there are strict.
	 * A new fighter therefore survives its first update while it moves inward.
	 */
	public Flighter_Enemy(VertexBufferObjectManager vbom, String type, GameScene scene, boolean fromLeft) {
		super(fromLeft ? -60 : 1020, MathUtils.random(300, 520),
				type.equals("F16") ? ResourcesManager.getInstance().F16 : ResourcesManager.getInstance().Su30, vbom);
		this.scene = scene;
		this.type = type;
		this.fromLeft = fromLeft;
		animate(100);
		scene.registerTouchArea(this);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Only the anti-air missile takes the touch; with any other weapon the gun fires.
		if (scene.Weapons_Selected != 1)
			return false;
		// While weapon 1 is selected the fighter claims every touch phase, but only the down phase
		// fires, so one tap launches one missile.
		if (pSceneTouchEvent.isActionDown())
			scene.fireRocketAD(this);
		return true;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		setPosition(getX() + (fromLeft ? 150 : -150) * pSecondsElapsed, getY());
		// The crossing test depends on direction. From the left it triggers when x reaches the
		// ship's x; from the right, when x drops to it. The attacked flag limits each fighter to
		// one attack.
		if (!attacked && (fromLeft ? getX() >= scene.yourShip.getX() : getX() <= scene.yourShip.getX())) {
			attacked = true;
			VertexBufferObjectManager vbom = ResourcesManager.getInstance().vbom;
			scene.attachChild(type.equals("F16") ? new rocket(getX(), getY(), vbom, scene) : new bomb(getX(), getY(), vbom,
					scene));
		}
		// The touch area is unregistered together with the detach, so taps no longer reach a
		// fighter that has left.
		if (getX() < -60 || getX() > 1020) {
			scene.unregisterTouchArea(this);
			detachSelf();
		}
	}
}
