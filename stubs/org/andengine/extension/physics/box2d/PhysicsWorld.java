// Stand-in for AndEngine, which no registry serves: holds the gravity; the game adds no bodies, so nothing is simulated.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import org.andengine.engine.handler.IUpdateHandler;

public class PhysicsWorld implements IUpdateHandler {
	protected final Vector2 mGravity;

	public PhysicsWorld(Vector2 pGravity, boolean pAllowSleep) {
		mGravity = pGravity;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
	}
}
