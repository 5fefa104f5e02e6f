// Stand-in for AndEngine, which no registry serves: setCenter keeps the view inside the bounds when they are enabled.
package org.andengine.engine.camera;

public class BoundCamera extends Camera {
	private float mMinX, mMinY, mMaxX, mMaxY;
	private boolean mBoundsEnabled;

	public BoundCamera(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public void setBounds(float pMinX, float pMinY, float pMaxX, float pMaxY) {
		mMinX = pMinX;
		mMinY = pMinY;
		mMaxX = pMaxX;
		mMaxY = pMaxY;
	}

	public void setBoundsEnabled(boolean pBoundsEnabled) {
		mBoundsEnabled = pBoundsEnabled;
	}

	@Override
	public void setCenter(float pCenterX, float pCenterY) {
		if (mBoundsEnabled) {
			pCenterX = Math.max(mMinX + mWidth / 2, Math.min(mMaxX - mWidth / 2, pCenterX));
			pCenterY = Math.max(mMinY + mHeight / 2, Math.min(mMaxY - mHeight / 2, pCenterY));
		}
		super.setCenter(pCenterX, pCenterY);
	}
}
