// Stand-in for AndEngine, which no registry serves: there is no GL.
package org.andengine.opengl.util;

public class GLState {
	public void enableDither() {
	}
}
