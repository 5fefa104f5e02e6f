// Stand-in for AndEngine, which no registry serves: centre, size and HUD.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.Entity;

public class Camera {
	protected float mCenterX, mCenterY;
	protected final float mWidth, mHeight;
	private HUD mHUD;
	private Entity mChaseEntity;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
		setCenter(pX + pWidth / 2, pY + pHeight / 2);
	}

	public float getCenterX() {
		return mCenterX;
	}

	public float getCenterY() {
		return mCenterY;
	}

	public void setCenter(float pCenterX, float pCenterY) {
		mCenterX = pCenterX;
		mCenterY = pCenterY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public HUD getHUD() {
		return mHUD;
	}

	public void setHUD(HUD pHUD) {
		mHUD = pHUD;
	}

	/**
	 * Stored but never read here, so the camera does not follow the entity as AndEngine's camera
	 * does on each update.
	 */
	public void setChaseEntity(Entity pChaseEntity) {
		mChaseEntity = pChaseEntity;
	}
}
