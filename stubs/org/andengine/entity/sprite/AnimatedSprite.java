// Stand-in for AndEngine, which no registry serves: steps the tile index over time.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends TiledSprite {
	private long mFrameDurationMillis;
	private float mSecondsAnimated;

	public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void animate(long pFrameDurationEach) {
		mFrameDurationMillis = pFrameDurationEach;
		mSecondsAnimated = 0;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if (mFrameDurationMillis > 0) {
			mSecondsAnimated += pSecondsElapsed;
			setCurrentTileIndex((int) (mSecondsAnimated * 1000 / mFrameDurationMillis) % mTileCount);
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
