// Stand-in for AndEngine, which no registry serves: a scene held by the camera.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
