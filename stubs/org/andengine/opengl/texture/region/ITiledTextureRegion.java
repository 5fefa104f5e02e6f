// Stand-in for AndEngine, which no registry serves: a region split into tiles, each of the size given.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
	int getTileCount();
}
