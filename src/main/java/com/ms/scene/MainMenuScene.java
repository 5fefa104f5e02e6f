/*
 * Builds the main menu, where the player picks one of seven country ships and then starts or quits
 * the game. createScene draws a dithered full-screen background and then attaches a child scene
 * that holds the ship buttons and the play and exit buttons. Tapping a ship stores its country
 * code in the shared ResourcesManager and highlights only that ship through selectShip. The play
 * button then loads the game scene, which can read the stored country.
 */
package com.ms.scene;

import com.ms.base.BaseScene;
import com.ms.manager.ResourcesManager;
import com.ms.manager.SceneManager;
import com.ms.manager.SceneManager.SceneType;
import com.ms.object.menuShip;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

public class MainMenuScene extends BaseScene{
	/**
	 * The seven ship buttons, built in createMenuChildScene and selected or unselected together in
	 * selectShip.
	 */
	private menuShip USA,RUS,ENG,JAP, KOR, CN, VN;
	
	/**
	 * The code of the last tapped ship, set in each touch handler just before it is passed to
	 * selectShip.
	 */
	private String Country;
	
	@Override
	public void createScene() {
		createBackground();
		createMenuChildScene();
	}

	@Override
	public void onBackKeyPressed() {
		// The back key ends the whole process instead of going to another scene.
		System.exit(0);
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene() {
		
	}
	
	private void createBackground(){
		// The sprite is placed at half the camera width and height, so for an 800 by 480 camera
		// its position is 400, 240.
		attachChild(new Sprite(resourcesManager.camera_WIDTH/2,resourcesManager.camera_HEIGHT/2, resourcesManager.menu_background_region, vbom){
			@Override 
			protected void preDraw(GLState pGLState, Camera pCamera){
				super.preDraw(pGLState, pCamera);
				// Dithering is switched on after the parent's preDraw, and again on every draw of
				// the background.
				pGLState.enableDither();
			}
		});
	}
	
	private void createMenuChildScene(){
		
		Scene MenuChildScene=new Scene();
		// The background is disabled so the parent scene's background sprite stays visible behind
		// the buttons.
		MenuChildScene.setBackgroundEnabled(false);
		
		// Ships sit in a grid with columns at x 160, 400 and 640 and rows at y 400, 345 and 290.
		// Each handler acts only on touch down: it plays the button sound, records the code and
		// selects the ship, and it returns true so the event is consumed.
		USA = new menuShip(160, 400, resourcesManager.mUSA, vbom, "USA", true ){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY){
			if(pSceneTouchEvent.isActionDown()){
				resourcesManager.sound_Button.play();
				Country="USA";
				selectShip(Country);
			}
			return true;
			}
		};
		MenuChildScene.attachChild(USA);
		// Attaching only draws the ship, and registering the touch area is what lets onAreaTouched
		// receive touches.
		MenuChildScene.registerTouchArea(USA);
		
		RUS = new menuShip(400, 400, resourcesManager.mRUS, vbom, "RUS", false ){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY){
			if(pSceneTouchEvent.isActionDown()){
				resourcesManager.sound_Button.play();
				Country="RUS";
				selectShip(Country);
			}
			return true;
			}
			};
		MenuChildScene.attachChild(RUS);
		MenuChildScene.registerTouchArea(RUS);
		
		// This ship is built with the label "EN", but its handler stores and selects "ENG".
		ENG = new menuShip(640, 400, resourcesManager.mEN, vbom, "EN", false ){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY){
			if(pSceneTouchEvent.isActionDown()){
				resourcesManager.sound_Button.play();
				Country="ENG";
				selectShip(Country);
			}
			return true;
			}
			};
		MenuChildScene.attachChild(ENG);
		MenuChildScene.registerTouchArea(ENG);
		
		JAP = new menuShip(160, 345, resourcesManager.mJAP, vbom, "JAP", false ){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY){
			if(pSceneTouchEvent.isActionDown()){
				resourcesManager.sound_Button.play();
				Country="JAP";
				selectShip(Country);
			}
			return true;
			}
			};
		MenuChildScene.attachChild(JAP);
		MenuChildScene.registerTouchArea(JAP);					
		
		KOR = new menuShip(400, 345, resourcesManager.mKOR, vbom, "KOR", false ){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY){
			if(pSceneTouchEvent.isActionDown()){
				resourcesManager.sound_Button.play();
				Country="KOR";
				selectShip(Country);
			}
			return true;
			}
			};
		MenuChildScene.attachChild(KOR);
		MenuChildScene.registerTouchArea(KOR);	
				
		
		CN = new menuShip(640, 345, resourcesManager.mCN, vbom, "CN", false ){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY){
			if(pSceneTouchEvent.isActionDown()){
				resourcesManager.sound_Button.play();
				Country="CN";
				selectShip(Country);
			}
			return true;
			}
			};
		MenuChildScene.attachChild(CN);
		MenuChildScene.registerTouchArea(CN);	
		
		VN = new menuShip(160, 290, resourcesManager.mVN, vbom, "VN", false ){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY){
			if(pSceneTouchEvent.isActionDown()){
				resourcesManager.sound_Button.play();
				Country="VN";
				selectShip(Country);
			}
			return true;
			}
			};
		MenuChildScene.attachChild(VN);
		MenuChildScene.registerTouchArea(VN);		
		
		// The button grows to 1.2 scale on touch down. On touch up it returns to 1.0 and asks the
		// SceneManager to load the game scene.
		Sprite PlayerGame = new Sprite(390,150,110,40,resourcesManager.play_region,vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY){
				if(pSceneTouchEvent.isActionDown()){
					resourcesManager.sound_Button.play();
					setScale(1.2f);
				}
				if(pSceneTouchEvent.isActionUp()){
					setScale(1.0f);
					SceneManager.getInstance().loadGameScene(engine);
				}
				return true;
			}
		};
		MenuChildScene.attachChild(PlayerGame);
		MenuChildScene.registerTouchArea(PlayerGame);
		
		// Touch down plays the sound and grows the button, and touch up ends the process.
		Sprite ExitGame = new Sprite(510,150,110,40,resourcesManager.exit_region,vbom)
		{	
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY){
				if(pSceneTouchEvent.isActionDown()){
					resourcesManager.sound_Button.play();
					setScale(1.2f);
				}
				if(pSceneTouchEvent.isActionUp()){
					System.exit(0);
				}
				return true;
			}
		};
		MenuChildScene.attachChild(ExitGame);
		MenuChildScene.registerTouchArea(ExitGame);
		
		// The menu is shown as a child scene drawn over the background sprite.
		setChildScene(MenuChildScene);
		
	}
	// Stores the chosen country and highlights only its ship
	private void selectShip(String sShip){
		// The code is written to the shared singleton first, so it is stored even when it matches
		// none of the branches below.
		ResourcesManager.getInstance().Country=sShip;
		// == compares references, and it matches here because every caller passes one of these
		// same string literals. Each branch selects one ship and unselects the other six.
		if(sShip=="USA"){
			USA.Select();
			RUS.unSelect();
			ENG.unSelect();
			JAP.unSelect();	
			KOR.unSelect();
			CN.unSelect();
			VN.unSelect();
		}
		
		else if(sShip=="RUS"){
			USA.unSelect();
			RUS.Select();
			ENG.unSelect();
			JAP.unSelect();	
			KOR.unSelect();
			CN.unSelect();
			VN.unSelect();
		}
		else if(sShip=="ENG"){
			USA.unSelect();
			RUS.unSelect();
			ENG.Select();
			JAP.unSelect();	
			KOR.unSelect();
			CN.unSelect();
			VN.unSelect();
		}
		else if(sShip=="JAP"){
			USA.unSelect();
			RUS.unSelect();
			ENG.unSelect();
			JAP.Select();	
			KOR.unSelect();
			CN.unSelect();
			VN.unSelect();
		}
		else if(sShip=="KOR"){
			USA.unSelect();
			RUS.unSelect();
			ENG.unSelect();
			JAP.unSelect();	
			KOR.Select();
			CN.unSelect();
			VN.unSelect();
		}
		else if(sShip=="CN"){
			USA.unSelect();
			RUS.unSelect();
			ENG.unSelect();
			JAP.unSelect();	
			KOR.unSelect();
			CN.Select();
			VN.unSelect();
		}
		else if(sShip=="VN"){
			USA.unSelect();
			RUS.unSelect();
			ENG.unSelect();
			JAP.unSelect();	
			KOR.unSelect();
			CN.unSelect();
			VN.Select();
		}
	}

}
