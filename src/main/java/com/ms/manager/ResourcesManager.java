/*
 * Central store for the game's textures, fonts and sounds, plus a reader for ship statistics kept
 * in XML. A single shared instance is set up once with the engine, activity, camera and vertex
 * buffer manager through prepareManager, and every loader reads those fields afterwards. The
 * splash, menu and game load methods each set the factory's static asset base path, create regions
 * on atlases, then build and load each atlas so the regions gain their places. The two parse
 * methods scan an XML stream for the entry whose Name matches and return its values in a
 * properties object.
 */
package com.ms.manager;

import android.graphics.Color;

import com.ms.cartoonbattleship.MainActivity;
import com.ms.object.enemyShipProperties;
import com.ms.object.yourshipProperties;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds its resources in public fields that other code reads straight from the shared instance; a
 * field stays null until the load method that fills it has run.
 */
public class ResourcesManager {
	// ---------------------------------menu-----------------------------------
	public ITextureRegion menu_background_region;
	/**
	 * Menu regions, filled by loadMenuGraphics from the menu's gfx folder.
	 */
	public ITextureRegion exit_region;
	public ITextureRegion splash_region;
	public ITextureRegion play_region;
	/**
	 * Each flag region is tiled two columns by one row, so it holds two frames.
	 */
	public ITiledTextureRegion mCN, mEN, mRUS, mUSA, mJAP, mKOR, mVN;

	// ---------------------------------game--------------------------------------
	public ITextureRegion Heart;
	/**
	 * Game regions, filled by loadGameGraphics; tiled ones hold two frames, except F16, Su30 and
	 * Explotion, which hold sixteen (four by four).
	 */
	public ITiledTextureRegion mF_Rocket, mF_Torpedo;
	/**
	 * font is written by both font loaders, so it holds whichever size ran last; font_1 and font_w
	 * come only from loadMenuFonts.
	 */
	public Font font, font_1, font_w;
	public ITiledTextureRegion F16, mF_GunAD, mF_RocketAD, mF_RocketShip, Su30;
	public ITextureRegion Af_P1, C130, Package_suport, Package_D, Ship_USA, Ship_RUS, Ship_ENG, Ship_JAP, Ship_KOR,
			Ship_CN, Ship_VN;
	public ITextureRegion Rocket_ATG, Bullet, Bomb, yourRocket_Ship, heart_Red, heart_Green, Submarine, torpedo, smoke;
	public ITiledTextureRegion Explotion;

	/**
	 * Filled by loadMenuAudio, so game code hears these sounds only once the menu has loaded.
	 */
	public Sound sound_Button, sound_Tn, sound_Gun, sound_Rocket, sound_BombDrop, sound_Torpedo, sound_Explosion;
	/**
	 * These four references are set by prepareManager and must be in place before any load method
	 * runs, since each uses activity or engine.
	 */
	public MainActivity activity;
	public Engine engine;
	public BoundCamera camera;
	public VertexBufferObjectManager vbom;

	/**
	 * Camera size in pixels, 960 by 640.
	 */
	public int camera_WIDTH = 960;
	public int camera_HEIGHT = 640;
	/**
	 * Country starts as the USA value; the region fields carry matching country suffixes.
	 */
	public String Country = "USA";
	public float Flighter_TimeFrequency = 7;
	public float FlySuppport_TimeFrequency = 50;
	public float enemyShip_TimeFrequency = 7.5f;
	public float enemySubmarine_TimeFrequency = 8;

	/**
	 * Each tag value below differs from all the others, so a tag alone tells an entity's kind;
	 * keep them unique when adding new ones.
	 */
	public int Tag_GameOverText = 99;
	public int Tag_YourShip = 1;
	public int Tag_EnemyShip = 2;
	public int Tag_EnemySubmarine = 3;

	public int Tag_Bullet = 10;
	public int Tag_Rocket_ATG = 11;
	public int Tag_Bomb = 12;
	public int Tag_Package = 13;

	public int Tag_Rocket_Ship = 14;
	public int Tag_EnemyRocket_Ship = 15; // bắn yourship ở trên khong
	public int Tag_EnemyRocketA_Ship = 16; // bắn yourship ở dưới nước
	public int Tag_EnemySubmarineRocket_Ship = 17;
	public int Tag_Torpedo = 18; // bắn rocket sub
	public int Tag_Torpedo_Enemy = 19; // cho sub bắn yourship

	/**
	 * mTextureAtlas_menuShip holds the country flags; the four game atlases split game art into
	 * general sprites, ships, one effect image and the explosion animation.
	 */
	public BuildableBitmapTextureAtlas mTextureAtlas_menuShip;
	public BuildableBitmapTextureAtlas gameTextureAtlas, gameTextureAtlas_Ship, gameTextureAtlas_Af_P1,
			gameTextureAtlas_Explosion;
	private BuildableBitmapTextureAtlas menuTextureAtlas;
	private BitmapTextureAtlas splashTextureAtlas;

	/**
	 * Loads menu graphics, then sounds, then fonts; the sounds used in-game also come from here.
	 */
	public void loadMenuResources() {
		loadMenuGraphics();
		loadMenuAudio();
		loadMenuFonts();
	}

	/**
	 * Loads game graphics, then fonts, then audio. The game font replaces the menu's size-50 font
	 * with a size-30 one in the shared font field.
	 */
	public void loadGameResources() {
		loadGameGraphics();
		loadGameFonts();
		loadGameAudio();
	}

	/**
	 * Sets the asset path to the menu folder, places regions on two 1024 by 1024 atlases, then
	 * builds and loads both.
	 */
	private void loadMenuGraphics() {

		// The base path is static factory state shared by every loader, so it must be reset here
		// before any region is created.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		menuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024,
				TextureOptions.DEFAULT);
		menu_background_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity,
				"menu_background.png");
		play_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "play.png");
		exit_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "exit.png");
		// Flags get their own atlas so they can stay loaded while unloadMenuTextures frees only
		// menuTextureAtlas.
		mTextureAtlas_menuShip = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024,
				TextureOptions.DEFAULT);
		mUSA = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mTextureAtlas_menuShip, activity, "USA.png", 2, 1);
		mRUS = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mTextureAtlas_menuShip, activity, "RUS.png", 2, 1);
		mEN = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mTextureAtlas_menuShip, activity, "EN.png", 2, 1);
		mJAP = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mTextureAtlas_menuShip, activity, "JAP.png", 2, 1);
		mKOR = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mTextureAtlas_menuShip, activity, "KOR.png", 2, 1);
		mCN = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mTextureAtlas_menuShip, activity, "CN.png", 2, 1);
		mVN = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mTextureAtlas_menuShip, activity, "VN.png", 2, 1);
		// Each atlas must be built, which packs the regions created above and gives them their
		// coordinates, before load sends it to the GPU. A build failure is only logged, and the
		// atlases after it in this block are then not loaded.
		try {
			this.mTextureAtlas_menuShip.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
					0, 1, 0));
			this.mTextureAtlas_menuShip.load();
			this.menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
					0, 1, 0));
			this.menuTextureAtlas.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	/**
	 * Reads engine and activity through the singleton, so prepareManager must already have been
	 * called. Files are taken from the mfx asset folder.
	 */
	private void loadMenuAudio() {
		try {
			this.sound_Button = SoundFactory.createSoundFromAsset(ResourcesManager.getInstance().engine.getSoundManager(),
					ResourcesManager.getInstance().activity, "mfx/Button_Click.ogg");
			this.sound_Tn = SoundFactory.createSoundFromAsset(ResourcesManager.getInstance().engine.getSoundManager(),
					ResourcesManager.getInstance().activity, "mfx/Ting.ogg");
			this.sound_Gun = SoundFactory.createSoundFromAsset(ResourcesManager.getInstance().engine.getSoundManager(),
					ResourcesManager.getInstance().activity, "mfx/Gun.ogg");

			this.sound_Rocket = SoundFactory.createSoundFromAsset(ResourcesManager.getInstance().engine.getSoundManager(),
					ResourcesManager.getInstance().activity, "mfx/Harpoon.ogg");

			this.sound_BombDrop = SoundFactory.createSoundFromAsset(ResourcesManager.getInstance().engine.getSoundManager(),
					ResourcesManager.getInstance().activity, "mfx/Bomb_Dropping.ogg");

			this.sound_Torpedo = SoundFactory.createSoundFromAsset(ResourcesManager.getInstance().engine.getSoundManager(),
					ResourcesManager.getInstance().activity, "mfx/Torpedo_Impact.ogg");
			this.sound_Explosion = SoundFactory.createSoundFromAsset(ResourcesManager.getInstance().engine.getSoundManager(),
					ResourcesManager.getInstance().activity, "mfx/Explosion-SoundBible.ogg");
		} catch (final IOException e) {
		}
		// Volumes range from 0 to 1: clicks and torpedo impacts play at full volume, Ting at half,
		// and weapon and explosion sounds at 0.2.
		this.sound_Button.setVolume(1f);
		this.sound_Tn.setVolume(0.5f);
		this.sound_Gun.setVolume(0.2f);
		this.sound_Rocket.setVolume(0.2f);
		this.sound_BombDrop.setVolume(0.2f);
		this.sound_Torpedo.setVolume(1f);
		this.sound_Explosion.setVolume(0.2f);
	}

	/**
	 * Switches the asset path to the game folder and fills four 2024 by 2024 atlases, then builds
	 * and loads each one.
	 */
	private void loadGameGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		// The general game atlas uses bilinear filtering with premultiplied alpha; the other three
		// use default options.
		gameTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2024, 2024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Heart = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "Heart.png");

		mF_GunAD = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "F_Gun_AD.png", 2,
				1);
		mF_RocketAD = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity,
				"F_Rocket_AD.png", 2, 1);

		mF_Rocket = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "F_Rocket.png",
				2, 1);
		mF_RocketShip = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity,
				"F_Rocket_Ship.png", 2, 1);
		mF_Torpedo = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "F_torpedo.png",
				2, 1);

		C130 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "C130_Friend.png");
		Package_suport = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "pakage.png");
		Package_D = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "Package_D.png");

		// Holds only starexplode.png, loaded into Af_P1.
		gameTextureAtlas_Af_P1 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2024, 2024,
				TextureOptions.DEFAULT);
		Af_P1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas_Af_P1, activity, "starexplode.png");

		// F16 and Su30 are cut into a 4 by 4 grid, giving sixteen frames each.
		F16 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "L_F16.png", 4, 4);
		Su30 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "L_Su30.png", 4, 4);

		gameTextureAtlas_Ship = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2024, 2024,
				TextureOptions.DEFAULT);
		Ship_USA = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas_Ship, activity, "Ship_USA.png");
		Ship_RUS = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas_Ship, activity, "Ship_RUS.png");
		Ship_ENG = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas_Ship, activity, "Ship_ENG.png");
		Ship_JAP = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas_Ship, activity, "Ship_JAP.png");
		Ship_KOR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas_Ship, activity, "Ship_KOR.png");
		Ship_CN = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas_Ship, activity, "Ship_CN.png");
		Ship_VN = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas_Ship, activity, "Ship_VN.png");

		gameTextureAtlas_Explosion = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2024, 2024,
				TextureOptions.DEFAULT);
		// Sixteen explosion frames, on their own atlas.
		Explotion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas_Explosion, activity,
				"explosion.png", 4, 4);
		Rocket_ATG = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "Rocket_ATG.png");
		Bomb = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "Bomb.png");
		Bullet = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "bullet.png");

		yourRocket_Ship = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity,
				"Rocket_Ship.png");
		heart_Red = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "Heart_Red.png");
		heart_Green = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "Heart_Green.png");

		Submarine = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "Submarine.png");
		torpedo = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "torpedo.png");
		smoke = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "smock.png");

		// Build then load each atlas, in that order; a builder exception is logged and stops the
		// remaining atlases in this block from loading.
		try {
			this.gameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1,
					0));
			this.gameTextureAtlas.load();
			this.gameTextureAtlas_Explosion
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			this.gameTextureAtlas_Explosion.load();
			this.gameTextureAtlas_Ship.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
					0, 1, 0));
			this.gameTextureAtlas_Ship.load();
			this.gameTextureAtlas_Af_P1.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
					0, 1, 0));
			this.gameTextureAtlas_Af_P1.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	/**
	 * Makes a 256 by 256 texture and a size-30 white font with a 2-pixel black stroke from
	 * font.ttf, stored in the shared font field.
	 */
	private void loadGameFonts() {

		FontFactory.setAssetBasePath("font/");
		final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.font = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(),
				"font.ttf", 30, true, Color.WHITE, 2, Color.BLACK);
		this.font.load();

	}

	/**
	 * Makes three fonts, each on its own 256 by 256 texture: font at size 50 in white with a black
	 * stroke, then font_1 and font_w from arial.ttf at sizes 20 and 22.
	 */
	private void loadMenuFonts() {

		FontFactory.setAssetBasePath("font/");
		final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.font = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(),
				"font.ttf", 50, true, Color.WHITE, 2, Color.BLACK);
		this.font.load();

		FontFactory.setAssetBasePath("font/");
		final ITexture ft_1 = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Fill and stroke share one colour, so the stroke only thickens the glyphs.
		this.font_1 = FontFactory.createStrokeFromAsset(activity.getFontManager(), ft_1, activity.getAssets(), "arial.ttf",
				20, true, Color.parseColor("#feb800"), 2, Color.parseColor("#feb800"));
		this.font_1.load();

		FontFactory.setAssetBasePath("font/");
		final ITexture ft_w = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.font_w = FontFactory.createStrokeFromAsset(activity.getFontManager(), ft_w, activity.getAssets(), "arial.ttf",
				22, true, Color.parseColor("#a325b2"), 2, Color.parseColor("#a325b2"));
		this.font_w.load();

	}

	/**
	 * Game sounds are loaded by loadMenuAudio, so this step adds nothing.
	 */
	private void loadGameAudio() {

	}

	/**
	 * Uses the gfx root folder and puts the splash image at position 0,0 of a bilinear atlas,
	 * which is loaded right away without a build step.
	 */
	public void loadSplashScreen() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "splash.png", 0,
				0);
		splashTextureAtlas.load();
	}

	/**
	 * Frees the splash texture and drops the region reference; loadSplashScreen must run again
	 * before the splash can be shown.
	 */
	public void unloadSplashScreen() {
		splashTextureAtlas.unload();
		splash_region = null;
	}

	/**
	 * Frees only menuTextureAtlas; the flag atlas stays loaded. loadMenuTextures reloads the same
	 * atlas without rebuilding it.
	 */
	public void unloadMenuTextures() {
		menuTextureAtlas.unload();
	}

	public void loadMenuTextures() {
		menuTextureAtlas.load();
	}

	/**
	 * Frees all four game atlases; the region fields still refer to them until loadGameGraphics
	 * runs again.
	 */
	public void unloadGameTextures() {
		gameTextureAtlas.unload();
		gameTextureAtlas_Ship.unload();
		gameTextureAtlas_Af_P1.unload();
		gameTextureAtlas_Explosion.unload();
	}

	/**
	 * Walks tags from the parser's current event. Each data tag overwrites its field whatever
	 * entry it belongs to, so the result holds the matched entry's values only if its Name comes
	 * before its Torpedo_DV. Example with entries A then B and Name "B": A's values are written,
	 * A's Torpedo_DV does not stop the scan, B's Name matches, B's values overwrite A's, and B's
	 * Torpedo_DV ends it. With no match, the last entry's values come back and Name is left unset.
	 */
	public yourshipProperties parseXML(XmlPullParser xpp, String Name) throws XmlPullParserException, IOException {
		int eventType = xpp.getEventType();
		boolean matched = false;
		boolean done = false;
		// Created once and filled field by field as tags appear.
		yourshipProperties properties = new yourshipProperties();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				break;
			case XmlPullParser.START_TAG:
				String tagName = xpp.getName();
				// nextText moves the parser to the end tag, so the loop's next call continues
				// after this element.
				if (tagName.equals("Name")) {
					String id = xpp.nextText();
					// The match is exact and case-sensitive. After a match, the flag stays true for
					// every later entry too.
					if (id.equals(Name)) {
						properties.Name = id;
						matched = true;
					}
				} else if (tagName.equals("Desc")) {
					properties.Desc = xpp.nextText();
				} else if (tagName.equals("Heart")) {
					// Integer.valueOf throws NumberFormatException on non-numeric text, and that
					// exception leaves this method.
					properties.Heart = Integer.valueOf(xpp.nextText());
				} else if (tagName.equals("Rocket_GunDA")) {
					properties.Rocket_GunAD = Integer.valueOf(xpp.nextText());
				} else if (tagName.equals("Rocket_DA")) {
					properties.Rocket_AD = Integer.valueOf(xpp.nextText());
				} else if (tagName.equals("Rocket")) {
					properties.Rocket = Integer.valueOf(xpp.nextText());
				} else if (tagName.equals("Rocket_Ship")) {
					properties.RocketShip = Integer.valueOf(xpp.nextText());
				} else if (tagName.equals("Rocket_Ship_DV")) {
					properties.RocketShip_DV = Integer.valueOf(xpp.nextText());
				} else if (tagName.equals("Torpedo")) {
					properties.Torpedo = Integer.valueOf(xpp.nextText());
				} else if (tagName.equals("Torpedo_DV")) {
					properties.Torpedo_DV = Integer.valueOf(xpp.nextText());
					// last field of the matching entry: stop parsing
					if (matched) {
						done = true;
					}
				}
				break;
			case XmlPullParser.END_TAG:
				break;
			}

			// Setting the event to END_DOCUMENT ends the loop without reading further, so the
			// parser stays just after the matched Torpedo_DV.
			if (done) {
				eventType = XmlPullParser.END_DOCUMENT;
			} else {
				eventType = xpp.next();
			}
		}
		return properties;
	}

	/**
	 * Same scan as parseXML for enemy ships, stopping at Rocket_DV once Name has matched; the same
	 * rules apply to field order and to a missing match.
	 */
	public enemyShipProperties parseXML_enemyShipP(XmlPullParser xpp, String Name) throws XmlPullParserException,
			IOException {
		int eventType = xpp.getEventType();
		boolean matched = false;
		boolean done = false;
		enemyShipProperties properties = new enemyShipProperties();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				break;
			case XmlPullParser.START_TAG:
				String tagName = xpp.getName();
				if (tagName.equals("Name")) {
					String id = xpp.nextText();
					if (id.equals(Name)) {
						properties.Name = id;
						matched = true;
					}
				} else if (tagName.equals("Heart")) {
					properties.Heart = Integer.valueOf(xpp.nextText());
				} else if (tagName.equals("countRocketPerTime")) {
					properties.countRocketPerTime = Integer.valueOf(xpp.nextText());
				} else if (tagName.equals("Rocket_DV")) {
					properties.Rocket_DV = Integer.valueOf(xpp.nextText());
					// last field of the matching entry: stop parsing
					if (matched) {
						done = true;
					}
				}
				break;
			case XmlPullParser.END_TAG:
				break;
			}

			if (done) {
				eventType = XmlPullParser.END_DOCUMENT;
			} else {
				eventType = xpp.next();
			}
		}
		// If the document ends before a match, the last values read are returned.
		return properties;
	}

	// ---------------------------------------------------------------------
	// Singleton
	// ---------------------------------------------------------------------

	private static final ResourcesManager INSTANCE = new ResourcesManager();

	/**
	 * Must be called once before any load method, since they all read these references through the
	 * shared instance.
	 */
	public static void prepareManager(Engine engine, MainActivity activity, BoundCamera camera, VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}

	/**
	 * Always returns the same instance, created when the class is first loaded.
	 */
	public static ResourcesManager getInstance() {
		return INSTANCE;
	}
}
