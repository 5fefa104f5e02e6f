// Stand-in for AndEngine, which no registry serves: makes the engine, shows a plain view whose touches go to it, and drives its updates from the main looper while resumed.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Unlike AndEngine, which renders through a GL surface and updates on its own thread, this stub
 * draws nothing and runs engine updates on the main looper about every 16 ms while resumed.
 */
public abstract class SimpleBaseGameActivity extends Activity {
	protected Engine mEngine;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private long mLastUpdate;
	private final Runnable mUpdate = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			mEngine.onUpdate((now - mLastUpdate) / 1000f);
			mLastUpdate = now;
			mHandler.postDelayed(this, 16);
		}
	};

	public abstract EngineOptions onCreateEngineOptions();

	protected abstract void onCreateResources();

	protected abstract Scene onCreateScene();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		// Resources and scene are made here in onCreate, whereas AndEngine creates them only once
		// its GL surface exists.
		mEngine = new Engine(onCreateEngineOptions());
		onCreateResources();
		mEngine.setScene(onCreateScene());
		View view = new View(this);
		view.setOnTouchListener((v, e) -> {
			Camera camera = mEngine.getCamera();
			mEngine.onTouch(new TouchEvent(e.getActionMasked(),
					camera.getCenterX() + camera.getWidth() * (e.getX() / v.getWidth() - 0.5f),
					camera.getCenterY() + camera.getHeight() * (0.5f - e.getY() / v.getHeight())));
			return true;
		});
		setContentView(view);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mLastUpdate = SystemClock.uptimeMillis();
		mHandler.postDelayed(mUpdate, 16);
	}

	@Override
	protected void onPause() {
		mHandler.removeCallbacks(mUpdate);
		super.onPause();
	}

	public TextureManager getTextureManager() {
		return mEngine.getTextureManager();
	}

	public FontManager getFontManager() {
		return mEngine.getFontManager();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mEngine.getVertexBufferObjectManager();
	}

	public void runOnUpdateThread(Runnable pRunnable) {
		mEngine.runOnUpdateThread(pRunnable);
	}

	public void toastOnUiThread(CharSequence pText) {
		toastOnUiThread(pText, Toast.LENGTH_SHORT);
	}

	public void toastOnUiThread(CharSequence pText, int pDuration) {
		runOnUiThread(() -> Toast.makeText(this, pText, pDuration).show());
	}
}
