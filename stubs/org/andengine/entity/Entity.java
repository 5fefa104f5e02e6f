// Stand-in for AndEngine, which no registry serves: position, size, scale, tree, update handlers and box tests.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;
import java.util.List;

public class Entity {
	protected float mX, mY, mWidth, mHeight;
	private float mScale = 1, mRotation, mAnchorCenterX = 0.5f, mAnchorCenterY = 0.5f;
	private int mTag;
	private Entity mParent;
	private final List<Entity> mChildren = new ArrayList<>();
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();

	public Entity() {
	}

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setScale(float pScale) {
		mScale = pScale;
	}

	public void setRotation(float pRotation) {
		mRotation = pRotation;
	}

	public void setAnchorCenter(float pAnchorCenterX, float pAnchorCenterY) {
		mAnchorCenterX = pAnchorCenterX;
		mAnchorCenterY = pAnchorCenterY;
	}

	public int getTag() {
		return mTag;
	}

	public void setTag(int pTag) {
		mTag = pTag;
	}

	public Entity getParent() {
		return mParent;
	}

	public boolean hasParent() {
		return mParent != null;
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	public Entity getChildByTag(int pTag) {
		for (Entity child : mChildren)
			if (child.mTag == pTag)
				return child;
		return null;
	}

	public void attachChild(Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public boolean detachChild(Entity pEntity) {
		pEntity.mParent = null;
		return mChildren.remove(pEntity);
	}

	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void onUpdate(float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(float pSecondsElapsed) {
		for (IUpdateHandler handler : new ArrayList<>(mUpdateHandlers))
			handler.onUpdate(pSecondsElapsed);
		for (Entity child : new ArrayList<>(mChildren))
			if (child.mParent == this)
				child.onManagedUpdate(pSecondsElapsed);
	}

	private float centerX() {
		return mX + mWidth * (0.5f - mAnchorCenterX);
	}

	private float centerY() {
		return mY + mHeight * (0.5f - mAnchorCenterY);
	}

	/**
	 * Axis-aligned box test from scaled size and anchor that ignores rotation and parent
	 * transforms, unlike AndEngine's rectangular shapes, which test their transformed corners.
	 */
	public boolean collidesWith(Entity pOther) {
		return Math.abs(centerX() - pOther.centerX()) * 2 < (mWidth * mScale + pOther.mWidth * pOther.mScale)
				&& Math.abs(centerY() - pOther.centerY()) * 2 < (mHeight * mScale + pOther.mHeight * pOther.mScale);
	}

	/**
	 * Same box rule as collidesWith, so a rotated or nested entity hit-tests as if unrotated and
	 * at the scene origin.
	 */
	public boolean contains(float pX, float pY) {
		return Math.abs(pX - centerX()) * 2 < mWidth * mScale && Math.abs(pY - centerY()) * 2 < mHeight * mScale;
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
