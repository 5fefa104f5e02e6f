// Stand-in for AndEngine, which no registry serves: a texture.
package org.andengine.opengl.texture;

public interface ITexture {
}
