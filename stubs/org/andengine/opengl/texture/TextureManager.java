// Stand-in for AndEngine, which no registry serves: holds nothing.
package org.andengine.opengl.texture;

public class TextureManager {
}
