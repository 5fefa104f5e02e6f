// Stand-in for AndEngine, which no registry serves: the manifest fixes the orientation.
package org.andengine.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_FIXED
}
