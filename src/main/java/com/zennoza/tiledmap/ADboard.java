/*
 * Builds an exit-confirmation overlay on a HUD alongside a sliding advert panel, and toggles both
 * in and out. init loads one randomly chosen advert image and the menu images into a single atlas,
 * creates the sprites and registers the advert and the yes button as touch areas. It must run
 * before show, which reads those sprites. Each call to show flips the static flag
 * isexitmenushowed: one call brings in the background, slides the board up and raises this
 * rectangle, and the next call reverses each step. Releasing yes ends the process, and releasing
 * the advert opens a store page chosen by the random index.
 */
package com.zennoza.tiledmap;

import android.content.Intent;
import android.net.Uri;

import com.zennoza.manager.ResourcesManager;

import java.util.Random;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseStrongOut;

public class ADboard extends Rectangle {

	private HUD hud;
	private Random mRandom;
	private BuildableBitmapTextureAtlas GamesTextureAtlas;
	
	
	
	private ITextureRegion mExitBoardMenu;
	private Sprite menuBoardSprite;

	private ITextureRegion mADRegion;
	/**
	 * Advert number from 1 to 6, picked once per init call; it selects both the image file and the
	 * store page that clickAD opens.
	 */
	private int index;
	private ITextureRegion mStoreRegion;
	private Sprite menuYesSprite;
	private ITextureRegion mYesMenu;
	private Sprite menuNoSprite;
	private ITextureRegion mNoMenu;
	private VertexBufferObjectManager mVertexBufferObjectManager;
	private ITextureRegion mBKMenu;
	private Sprite menuBKSprite;
	private Intent intent;
	/**
	 * Not read anywhere.
	 */
	private int PADDING = 16;
	
	/**
	 * Static, so the shown/hidden state is shared by every ADboard instance; show reads it and
	 * flips it.
	 */
	public static boolean isexitmenushowed = false;

		
	public ADboard(float pX, float pY, float pWidth, float pHeight, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
		// The rectangle itself is fully transparent and only serves as a movable parent for the
		// advert sprite.
		this.setAlpha(0.0f);
		this.mVertexBufferObjectManager=pVertexBufferObjectManager;
	}

	public void init(HUD phud){
		hud=phud;
		mRandom = new Random(System.currentTimeMillis());
		// nextInt(6) gives 0 to 5, so adding 1 makes the loaded asset one of ad1.png to ad6.png.
		index=mRandom.nextInt(6) + 1;
		// This sets a static base path on the factory, so later createFromAsset calls anywhere
		// also resolve under ads/ until it is changed.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("ads/");
		GamesTextureAtlas = new BuildableBitmapTextureAtlas(ResourcesManager.getInstance().activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mADRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(GamesTextureAtlas, ResourcesManager.getInstance().activity, "ad"+index+".png");
		mStoreRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GamesTextureAtlas, ResourcesManager.getInstance().activity, "store.png");
		mExitBoardMenu=BitmapTextureAtlasTextureRegionFactory.createFromAsset(GamesTextureAtlas, ResourcesManager.getInstance().activity, "menuboard.png");
		mYesMenu= BitmapTextureAtlasTextureRegionFactory.createFromAsset(GamesTextureAtlas, ResourcesManager.getInstance().activity, "menuyes.png");
		mNoMenu= BitmapTextureAtlasTextureRegionFactory.createFromAsset(GamesTextureAtlas, ResourcesManager.getInstance().activity, "menuno.png");
		mBKMenu=BitmapTextureAtlasTextureRegionFactory.createFromAsset(GamesTextureAtlas, ResourcesManager.getInstance().activity, "menubk.png");
		
		// The atlas has to be packed by build before load; a failed build is only logged, and init
		// still goes on to create sprites from the regions.
		try {
			GamesTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
			GamesTextureAtlas.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
		
			menuBKSprite = new Sprite(0, 0, mBKMenu,
					mVertexBufferObjectManager);
			// Parked off screen until show moves it into view.
			menuBKSprite.setPosition(-1000, -1000);
			hud.attachChild(menuBKSprite);
			
			menuBoardSprite = new Sprite(0, 0, mExitBoardMenu,
					mVertexBufferObjectManager);
			// With y at minus half its height, the board's top edge sits at y 0, just below the
			// visible area; show slides it up by exactly one height.
			menuBoardSprite
					.setPosition(
							240.0f,
							-menuBoardSprite.getHeight()*0.5f);
			hud.attachChild(menuBoardSprite);

			menuYesSprite = new Sprite(0, 0, mYesMenu,
					mVertexBufferObjectManager) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						this.setScale(1.1f);
					}
					if (pSceneTouchEvent.isActionUp()) {
						this.setScale(1.0f);
						// Releasing yes ends the whole process immediately.
						System.exit(0);
					}
					return true;
				}
			};
			// Child coordinates are relative to the board, so this centres the button on the
			// board.
			menuYesSprite
					.setPosition(menuBoardSprite.getWidth() * 0.5f,
							menuBoardSprite.getHeight()*0.5f);
			hud.registerTouchArea(menuYesSprite);
			
			menuBoardSprite.attachChild(menuYesSprite);
			
			Sprite mAD = new Sprite(0, 0, mADRegion,
					mVertexBufferObjectManager) {

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						this.setScale(1.1f);
					}
					if (pSceneTouchEvent.isActionUp()) {
						this.setScale(1.0f);
						// Uses the index fixed in init, so every tap opens the same page until
						// init runs again.
						clickAD(index);
					}
					return true;
				}

			};
			// Centres the advert just below this rectangle's bottom edge; when showADBoard lifts
			// the rectangle by 650, the advert rises with it.
			mAD.setPosition(getWidth()*0.5f,
					-mAD.getHeight()*0.5f);
			hud.registerTouchArea(mAD);
			
			this.attachChild(mAD);
			
			Sprite mstoreSprite = new Sprite(0, 0, mStoreRegion,
					mVertexBufferObjectManager);
			// Places the store badge in the advert's bottom-right corner, inset by 10 px: a
			// 400-wide advert with a 60x40 badge gives (360, 30).
			mstoreSprite.setPosition(mAD.getWidth() - mstoreSprite.getWidth()*0.5f - 10.0f, mstoreSprite.getHeight()*0.5f + 10.0f);
			mAD.attachChild(mstoreSprite);
			
	}
	
	
	private void clickAD(int pAD) {
		// Although default is written first, Java still sends 2 to 6 to their own cases, so only
		// index 1 or an unexpected value reaches the first listing.
		switch (pAD) {
		default:
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=com.example.gameone"));
			ResourcesManager.getInstance().activity.startActivity(intent);
			break;
		case 2:
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=com.example.gametwo"));
			ResourcesManager.getInstance().activity.startActivity(intent);
			break;
		case 3:
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=com.example.gamethree"));
			ResourcesManager.getInstance().activity.startActivity(intent);
			break;
		case 4:
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=com.example.gamefour"));
			ResourcesManager.getInstance().activity.startActivity(intent);
			break;
		case 5:
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=com.example.gamefive"));
			ResourcesManager.getInstance().activity.startActivity(intent);
			break;
		case 6:
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=com.example.gamesix"));
			ResourcesManager.getInstance().activity.startActivity(intent);
			break;
			
		}
	}
	private void showADBoard(){
		this.clearEntityModifiers();
		// Always animates y from 0 to 650 over one second rather than from the current y, so a
		// call during a hide makes the rectangle jump to 0 first.
		this.registerEntityModifier(new MoveModifier(1.0F, this.getX(), 0,this.getX(),650, EaseStrongOut.getInstance()));
	}

	private void hideADBoard(){
		this.clearEntityModifiers();
		// Mirror of showADBoard, moving y from 650 back to 0.
		this.registerEntityModifier(new MoveModifier(1.0F, this.getX(), 650,this.getX(), 0, EaseStrongOut.getInstance()));
	}
	
	public void show(){
		if (ADboard.isexitmenushowed == false) {
			ADboard.isexitmenushowed = true;
			menuBKSprite.setPosition(240.0f, 400.0f);
			// Stretches the background to 490 by 810 pixels around (240, 400), whatever its
			// texture size.
			menuBKSprite.setScale(490.0f / menuBKSprite.getWidth(), 810.0f / menuBKSprite.getHeight());
			// Clearing first stops a half-finished slide from running against the new one.
			menuBoardSprite.clearEntityModifiers();
			menuBoardSprite
					.registerEntityModifier(new MoveModifier(
							1.0F,
							menuBoardSprite.getX(),
							-menuBoardSprite.getHeight() * 0.5f,
							menuBoardSprite.getX(),
							menuBoardSprite.getHeight() * 0.5f,
							EaseStrongOut.getInstance()));
			showADBoard();
		} else {
			menuBKSprite.setScale(1.0f);
			menuBKSprite.setPosition(-1000, -1000);
			menuBoardSprite.clearEntityModifiers();
			menuBoardSprite
					.registerEntityModifier(new MoveModifier(
							1.0F,
							menuBoardSprite.getX(),
							menuBoardSprite.getHeight() * 0.5f,
							menuBoardSprite.getX(),
							-menuBoardSprite.getHeight() * 0.5f,
							EaseStrongOut.getInstance()));
			hideADBoard();
			// The flag is cleared only after the hide animations are registered, so the next call
			// takes the show branch.
			ADboard.isexitmenushowed = false;
		}
	}
}
