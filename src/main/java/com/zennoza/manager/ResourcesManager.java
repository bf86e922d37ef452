/*
 * Single holder for the engine objects and every texture region and font the scenes draw with.
 * prepareManager stores the engine, activity, camera, context and vertex buffer manager, and every
 * loader depends on that activity. Each loader sets the global asset base path, adds image files
 * to atlases, builds the buildable atlases and then loads them onto the GPU. The matching unload
 * methods release the atlases again. Regions are exposed as public fields that scenes read
 * directly.
 */
package com.zennoza.manager;

import android.content.Context;
import android.graphics.Color;

import com.focus1234.activity.GameActivity;
import com.focus1234.activity.ShakeCamera;

import org.andengine.engine.Engine;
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

public class ResourcesManager {

		//---------------------------------------------
		// VARIABLES
		//---------------------------------------------
		
		public static final int CAMERA_WIDTH = 480;
		public static final int CAMERA_HEIGHT = 800;
		
		/**
		 * Created eagerly when the class loads, so getInstance never returns null. Its engine
		 * fields remain null until prepareManager runs.
		 */
		private static final ResourcesManager INSTANCE = new ResourcesManager();

		public Engine engine;
		public GameActivity activity;
		public ShakeCamera camera;
		public Context context;
	
		public VertexBufferObjectManager vbom;
		
		public Font font;
		
		//bk
		private BuildableBitmapTextureAtlas menuTextureAtlas;	
		private BuildableBitmapTextureAtlas menuOtherAtlas;	
		private BitmapTextureAtlas splashTextureAtlas;

		public ITextureRegion menu_background_region;
		public ITextureRegion mBKMenu;
		public ITextureRegion splash_region;
		public ITextureRegion mEasyPlayButtonRegion;
		public ITextureRegion mNormalPlayButtonRegion;
		public ITextureRegion mHardPlayButtonRegion;
		public ITiledTextureRegion soundMenuRegion;
		public ITextureRegion mExitButtonRegion;
		public ITextureRegion mShareButtonRegion;
		
		
		public ITextureRegion mBoardMenu;
		public BuildableBitmapTextureAtlas GameBackgroundTextureAtlas,
		NumberTextureAtlas,GameMenuTextureAtlas,GuyTextureAtlas;
		
		public ITextureRegion mGameBackgroundRegion;
		/**
		 * Both arrays hold 49 regions. Index i is loaded from file (i+1).png for numRegions and
		 * from n(i+1).png for passedNumRegions.
		 */
		public ITextureRegion[] numRegions=new ITextureRegion[49];
		public ITextureRegion[] passedNumRegions=new ITextureRegion[49];

		public ITextureRegion mExitMenu;
		public ITextureRegion mRestartMenu;
		public ITextureRegion timeMenuRegion;
		public ITextureRegion scoreMenuRegion;
		public ITextureRegion numMenuRegion;
		public ITextureRegion startRegion;
		public ITextureRegion numBoardRegion;
		
		public ITiledTextureRegion mPointRegion;
		
		//---------------------------------------------
		// LOAD MENU RESOURCES
		//---------------------------------------------
		public void loadMenuResources()
		{
			// The audio loader has an empty body here, so in practice only graphics and the font
			// get loaded.
			loadMenuGraphics();
			loadMenuAudio();
			loadMenuFonts();
		}
		
		public void loadToothResources()
		{
			loadNewGameGraphics();
		
			loadGameFonts();

		}
		
		
		private void loadMenuGraphics(){
			
			// The base path is a static setting on the factory, so each loader sets its own path
			// before its createFromAsset calls. Otherwise the file names would resolve against
			// another loader's folder.
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
			// Every source added to an atlas must fit within its width and height. If one does
			// not, build throws and the whole group goes unbuilt.
			menuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(),512,1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			menu_background_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "menu_background.png"); 

			menuOtherAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(),1024,1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			mEasyPlayButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuOtherAtlas, activity, "easy.png");
			mNormalPlayButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuOtherAtlas, activity, "normal.png");
			mHardPlayButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuOtherAtlas, activity, "hard.png");
		    soundMenuRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuOtherAtlas, activity, "menu_sound.png", 2, 1);
		    mExitButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuOtherAtlas, activity, "exit.png");
	        mShareButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuOtherAtlas, activity, "share.png");
		    try {
		    	// The builder arguments are border spacing, source spacing and source padding. The
		    	// padding of 1 pixel keeps neighbouring images from bleeding together under
		    	// bilinear filtering. The build must finish before load, because build places the
		    	// sources that load uploads.
		    	this.menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1));
		        this.menuTextureAtlas.load();
		        this.menuOtherAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1));
		        this.menuOtherAtlas.load();
		          
		        } catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e){
		        	Debug.e(e);
		    }
		}
		
		private void loadMenuAudio()
		{
			
		}
		private void loadMenuFonts()
		{
			FontFactory.setAssetBasePath("font/");
			// The font gets its own 1024x1024 texture, which is held only through the Font object.
			final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			// This creates a size-24, antialiased font whose white fill has a 0.5-width white
			// stroke.
			font = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "font.ttf", 24, true, Color.WHITE, 0.5f, Color.WHITE);
			font.load();
		}
		
		private void loadNewGameGraphics(){
			
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/main/");
			GameBackgroundTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(),512,1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			mGameBackgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameBackgroundTextureAtlas, activity, "back.png"); 
			
			NumberTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(),1024,1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
			// Indices 16 to 48 are added here and 0 to 15 further down. Together the two loops
			// fill numRegions completely before NumberTextureAtlas is built.
			for(int i = 16;i < numRegions.length;i++)
				numRegions[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(NumberTextureAtlas, activity, (i+1)+".png");
			for(int i = 0;i < passedNumRegions.length;i++)
				passedNumRegions[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(NumberTextureAtlas, activity, "n"+(i+1)+".png");
			
			// The in-game menu images, the number board and the two-frame point image are all
			// packed into this single atlas.
			GameMenuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(),1024,1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			mBoardMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameMenuTextureAtlas, activity, "menuboard.png");
			mExitMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameMenuTextureAtlas, activity, "menu_exit.png");
			mRestartMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameMenuTextureAtlas, activity, "menu_reset.png");
			timeMenuRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameMenuTextureAtlas, activity, "timemenu.png");
			scoreMenuRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameMenuTextureAtlas, activity, "scoremenu.png");
			numMenuRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameMenuTextureAtlas, activity, "nummenu.png");
			startRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameMenuTextureAtlas, activity, "start.png");
			mBKMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameMenuTextureAtlas, activity, "menubk.png"); 

			for(int i = 0;i < 16;i++)
				numRegions[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(NumberTextureAtlas, activity, (i+1)+".png");


			GuyTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(),1024,1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			numBoardRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameMenuTextureAtlas, activity, "numboard.png");
			// This is split into 2 columns and 1 row, which gives two frames of equal width.
			mPointRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(GameMenuTextureAtlas, activity, "point.png", 2, 1);

			// All four builds and loads share one try block. A failed build skips the builds after
			// it and every load.
			try {
				// The background atlas uses no padding, unlike the other three atlases.
				GameBackgroundTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 0));	
				NumberTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1));
				GameMenuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1));
				GuyTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1));
				
				GameBackgroundTextureAtlas.load();
				NumberTextureAtlas.load();
				GameMenuTextureAtlas.load();
				GuyTextureAtlas.load();
			} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
	        	Debug.e(e);
			}
		}
		
		private void loadGameFonts()
		{

		}
		
		//---------------------------------------------
		// LOAD SPLASHSCREEN RESOURCES 读取Logo资源.
		//---------------------------------------------
		
		public void loadSplashScreen()
		{
			// The splash uses a plain atlas with the image placed explicitly at (0,0), so no build
			// step is needed. It also uses BILINEAR without premultiplied alpha.
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
			splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
			splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "splash.png", 0,0);
			splashTextureAtlas.load();
		}
		
		/**
		 * This must follow loadSplashScreen. Otherwise splashTextureAtlas is null and the unload
		 * call throws.
		 */
		public void unloadSplashScreen()
		{
			splashTextureAtlas.unload();
			splash_region = null;
		}
		
		//---------------------------------------------
		// UNLOAD RESOURCES
		//---------------------------------------------
		
		public void unloadToothTextures()
		{
			GameBackgroundTextureAtlas.unload();
			NumberTextureAtlas.unload();
			GameMenuTextureAtlas.unload();
			GuyTextureAtlas.unload();
			// System.gc only asks for a collection after the four atlases are released.
			System.gc();
		}
		
		/**
		 * Only menuTextureAtlas is released here. menuOtherAtlas and the font stay loaded.
		 */
		public void unloadMenuTextures() 
		{
			menuTextureAtlas.unload();
		}
		
		public void loadMenuTextures() 
		{
			// This reloads the atlas that was already built, so the existing regions stay valid
			// without adding or building anything again.
			menuTextureAtlas.load();
		}
		
		//---------------------------------------------
		// GETTERS AND SETTERS
		//---------------------------------------------
		
		public static void prepareManager(Engine engine, GameActivity activity, ShakeCamera camera, Context context, VertexBufferObjectManager vbom)
		{
			getInstance().engine = engine;
			getInstance().activity = activity;
			getInstance().camera = camera;
			getInstance().vbom = vbom;
			getInstance().context = context;
		}
		
		public static ResourcesManager getInstance()
		{
			return INSTANCE;
		}
	
	
}
