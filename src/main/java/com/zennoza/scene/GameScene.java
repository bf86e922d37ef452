/*
 * Runs one round of a tap-the-numbers-in-order game on a square grid, using a Tiled map for level
 * entities, a Box2D world, and a HUD for the start overlay and pause/result menu. createScene
 * calls init to reset the shared static state, loads the map, builds the HUD and score bars,
 * shuffles the number tiles into the grid, and registers a per-frame handler. The first touch
 * release starts the round and makes the tiles touchable. Each correct tap scores a bonus that
 * shrinks over time; a wrong tap costs 1000. Tapping the last tile, or the timer reaching 100,
 * calls GameOver, which shows the menu.
 */
package com.zennoza.scene;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.zennoza.base.BaseScene;
import com.zennoza.base.GameData;
import com.zennoza.manager.ResourcesManager;
import com.zennoza.manager.SFXManager;
import com.zennoza.manager.SceneManager;
import com.zennoza.tiledmap.AddScoreText;
import com.zennoza.tiledmap.AddScoreTextPool;
import com.zennoza.tiledmap.ClickPoint;
import com.zennoza.tiledmap.ClickPointPool;
import com.zennoza.tiledmap.Entities;
import com.zennoza.tiledmap.Number;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.debugdraw.DebugRenderer;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.tmx.TMXLayer;
import org.andengine.extension.tmx.TMXLoader;
import org.andengine.extension.tmx.TMXObject;
import org.andengine.extension.tmx.TMXObjectGroup;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseBounceOut;
import org.andengine.util.modifier.ease.EaseStrongOut;

/**
 * Listens both to raw scene touches, which start the round, and to area touches on registered
 * number tiles, which score the taps.
 */
public class GameScene extends BaseScene implements IOnSceneTouchListener,IOnAreaTouchListener{

	public FixedStepPhysicsWorld mPhysicsWorld;
	private Sprite mTimeMenu,mCurNumMenu,mScoreMenu,mNumBoard;	
	public Text mScoreText,mTimeText,mCurrentNumText;	
		
	private Entity lastlayer;	
	private Entity firstlayer;	
	private ParallaxBackground2d mBackground;
		
	private float camcenterX,camcenterY;	
	private TMXTiledMap mTMXTiledMap;
	private HUD hud;

	
	private static AddScoreTextPool ADDSCORETEXT_POOL;
	public ArrayList<AddScoreText> mAddScoreTexts,mAddScoreTextBuffer,mAddScoreTextToRemove;

	private static ClickPointPool CLICKPOINT_POOL;
	public ArrayList<ClickPoint> mClickPoints,mClickPointBuffer,mClickPointToRemove;
	

	/**
	 * These are static, so they are shared by every instance and outlive the scene; init resets
	 * them at the start of each round.
	 */
	public static int mBestScore,mScore,mCurrentNum; 
	private int mLevel = 0,mChapter= 0,mAddScore;
	private long mUpdateTimeCoolDown;
	public static long mUpdateTime,mUpdateAddScoreTime,mUpdateClickPointTime;

	private Random mRandom;
	public int mGameMode;
	public Sprite mStart;
	public Sprite[] mPassedNumbers;
	public Number[] mNumbers;

	public static float mTime;
	
	public boolean isover,ispending;
	private boolean ismenushowed;
	
	private Sprite boardMenu,exitMenu,restartMenu,menuBKSprite;
	private Text mBestScoreTextMenu,mScoreTextMenu;
		
	/**
	 * Category bits are WALL=1 and OBJECT=2, and the mask 3 covers both, so walls and objects
	 * collide with each other and with their own kind.
	 */
	private static short MASK = 3;
	private static final short WALL = 1;
	private static final short OBJECT = 2;

	public static final FixtureDef STATIC_FIXTURE_DEF = PhysicsFactory.createFixtureDef(10,0.4f, 0.3f, false, WALL, MASK ,(short) 0);
	public static final FixtureDef OBJECT_FIXTURE_DEF = PhysicsFactory.createFixtureDef(2, 0.4f, 0.3f, false, OBJECT, MASK ,(short) 0);	
	public static final FixtureDef OBJECT_BODY_FIXTURE_DEF = PhysicsFactory.createFixtureDef(1, 0.4f, 0.5f, false);	
	
	private ContactListener mContactListener; 
	
	/**
	 * Must run before any HUD or number setup, because the grid size and the best score both
	 * depend on mGameMode.
	 */
	private void init(){
		mGameMode = GameData.getInstance().getmGameMode();
		
		isover = false;
		ispending = true;	
		ismenushowed = false;
		
		mRandom = new Random();		
		mScore = 0;		
		mTime = 0.0f;	
		mCurrentNum = 0;
		mAddScore = 2000;
		mUpdateTimeCoolDown = 10;		
		
		// Mode 0 uses the easy record and mode 1 the normal one; any other value falls through to
		// the hard record.
		if(mGameMode == 0)
			mBestScore = GameData.getInstance().getBestScoreEasy();
		else
		if(mGameMode == 1)
			mBestScore = GameData.getInstance().getBestScoreNormal();
		else
			mBestScore = GameData.getInstance().getBestScoreHard();
	}
	
	@Override
	public SceneManager.SceneType getSceneType() {
		return null;
	}

	/**
	 * The physics world is registered both on the engine and on this scene, so it is unregistered
	 * from both before its connectors and bodies are released.
	 */
	@Override
	public void disposeScene() {
		if(mPhysicsWorld != null)
		{
			resourcesManager.engine.unregisterUpdateHandler(mPhysicsWorld);
			unregisterUpdateHandler(mPhysicsWorld);
			mPhysicsWorld.clearPhysicsConnectors(); 
			mPhysicsWorld.dispose();  
			mPhysicsWorld = null;
		}		
		detachChildren();
		clearEntityModifiers();
		clearUpdateHandlers();
		clearTouchAreas();
		dispose();
		System.gc();
	}

	/**
	 * After game over the back key does nothing; otherwise each press toggles the pause menu.
	 */
	@Override
	public void onBackKeyPressed() {
		if(!isover)
		if(ismenushowed)
			hideMenu();
		else
			showMenu();			
	}
	
	/**
	 * Moves the HUD off screen, which hides it without detaching it, and restores the camera
	 * centre saved in createScene before switching to the menu scene.
	 */
	private void exitGameScene()
	{	
		ResourcesManager.getInstance().activity.savePreferences();
		hud.setPosition(-1000,-1000);
		resourcesManager.camera.setChaseEntity(null);
		resourcesManager.camera.setCenter(camcenterX,camcenterY);	
		SceneManager.getInstance().createMenuFromToothScene(this.engine);		
	}
	
	/**
	 * Builds the full-screen dimming sprite, the start prompt, and the slide-in menu board, then
	 * hands the HUD to the camera.
	 */
	private void createHUD()
	{
		hud = new HUD();
		
		menuBKSprite = new Sprite(240,400,resourcesManager.mBKMenu,vbom);
		menuBKSprite.setScale(ResourcesManager.CAMERA_WIDTH/menuBKSprite.getWidth(),ResourcesManager.CAMERA_HEIGHT/menuBKSprite.getHeight());
		hud.attachChild(menuBKSprite);
		
		//start
		mStart = new Sprite(240,320,resourcesManager.startRegion,vbom);
		hud.attachChild(mStart);
		
		//menu			
		boardMenu = new Sprite(0,0,resourcesManager.mBoardMenu,vbom);
		// Places the board just below the bottom edge, 30 units clear; showMenu slides it up from
		// this spot.
		boardMenu.setPosition(boardMenu.getWidth()*0.5f, -boardMenu.getHeight()*0.5f-30);
		hud.attachChild(boardMenu);
		
		// The button grows to 1.3x while pressed and resets on release, and only the release
		// triggers the action.
		exitMenu = new Sprite(0,0,resourcesManager.mExitMenu,vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				if(pSceneTouchEvent.isActionDown())
					this.setScale(1.3f);
				
				if(pSceneTouchEvent.isActionUp())
				{
					this.setScale(1f);
					hideMenu();
					exitGameScene();
				}
				return true;
			}};
			// Child positions are fractions of the board size in board-local coordinates, so the
			// buttons follow the board when it moves.
			exitMenu.setPosition(boardMenu.getWidth()*0.75f, boardMenu.getHeight()*0.25f);
			hud.registerTouchArea(exitMenu);
			boardMenu.attachChild(exitMenu);
			
		restartMenu = new Sprite(0,0,resourcesManager.mRestartMenu,vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				if(pSceneTouchEvent.isActionDown())
					this.setScale(1.3f);
				
				if(pSceneTouchEvent.isActionUp())
				{
					this.setScale(1f);
					resetGame();	
				}
				return true;
			}};
			restartMenu.setPosition(boardMenu.getWidth()*0.25f, boardMenu.getHeight()*0.25f);
			hud.registerTouchArea(restartMenu);
			boardMenu.attachChild(restartMenu);	
			
		mBestScoreTextMenu = new Text(0,0,resourcesManager.font,"",30,vbom);
		mBestScoreTextMenu.setPosition(boardMenu.getWidth()*0.166f, boardMenu.getHeight()*0.57f);
		mBestScoreTextMenu.setAnchorCenterX(0);
		boardMenu.attachChild(mBestScoreTextMenu);	

		mScoreTextMenu = new Text(0,0,resourcesManager.font,"",30,vbom);
		mScoreTextMenu.setPosition(boardMenu.getWidth()*0.166f, boardMenu.getHeight()*0.78f);
		mScoreTextMenu.setAnchorCenterX(0);
		boardMenu.attachChild(mScoreTextMenu);
		
			
		resourcesManager.camera.setHUD(hud);
		
	}
	
	@Override
	public void createScene() {		
		init();		
		firstlayer = new Entity();
		attachChild(firstlayer);
		lastlayer = new Entity();
		attachChild(lastlayer);
		
		camcenterX = resourcesManager.camera.getCenterX();
		camcenterY = resourcesManager.camera.getCenterY();
		
		createBackground();		
		// Steps 60 times per second with 8 velocity and 3 position iterations; the gravity is four
		// times standard gravity, pointing down.
		mPhysicsWorld = new FixedStepPhysicsWorld(60, new Vector2(0, -39.2266f), false, 8, 3);

				
		mChapter = 1;
		mLevel = 1;
		
		try {			
			final TMXLoader tmxLoader = new TMXLoader(activity.getAssets() , engine.getTextureManager() , vbom);						
			mTMXTiledMap = tmxLoader.loadFromAsset("tmx/Chapter" + mChapter + "/Level" + mLevel + ".tmx"); 															
			
		} catch (final TMXLoadException e) {
			
		}	
		
		// The map size comes from the first layer with a nonzero size, and each layer is moved
		// from the map onto the scene at z-index 8.
		float MapWidth=0,MapHeight=0;
		for(TMXLayer tmxLayer : mTMXTiledMap.getTMXLayers()){
			if(MapWidth == 0 && MapHeight == 0)
			{
				MapWidth =  tmxLayer.getWidth();
				MapHeight =  tmxLayer.getHeight();
			}
			tmxLayer.detachSelf();
			this.attachChild(tmxLayer);
			tmxLayer.setZIndex(8);				
		}
				
		// An object's name defaults to its group's first property value, and an object property
		// named "type" overrides it; the object's full property map is passed along too.
		for(final TMXObjectGroup pObjectGroup : this.mTMXTiledMap.getTMXObjectGroups()) {									
			for(final TMXObject pObject : pObjectGroup.getTMXObjects()){
				String pName = "";
				if(pObjectGroup.getTMXObjectGroupProperties().size() > 0)			
					pName = pObjectGroup.getTMXObjectGroupProperties().get(0).getValue();
										
				HashMap<String,String> objvalues = new HashMap<String,String>();
												
				final int size = pObject.getTMXObjectProperties().size();						
				for (int i = 0; i < size; i++) {										
					objvalues.put(pObject.getTMXObjectProperties().get(i).getName(), pObject.getTMXObjectProperties().get(i).getValue());
				}
				
				if(objvalues.containsKey("type"))
					pName = objvalues.get("type");									
				
				Entities.addEntity(ResourcesManager.getInstance().activity,this,pObject.getX(),pObject.getY(),pObject.getWidth(),pObject.getHeight(),pName,MapWidth,MapHeight,objvalues);		             
			}
		}		

		createHUD();
		
		setOnSceneTouchListener(this);
		setOnAreaTouchListener(this);
		registerUpdateHandler(mPhysicsWorld);

		if (resourcesManager.activity.DEBUG){
			 DebugRenderer debugdraw = new DebugRenderer(mPhysicsWorld, vbom); 
			 attachChild(debugdraw); 
		}
		
		mContactListener = new WorldContact(resourcesManager.activity,this);
		mPhysicsWorld.setContactListener(mContactListener);		
		
		// getFirstChild() is the first entity attached in this method, firstlayer, so the boards,
		// tiles and bars all live in that one layer.
		mNumBoard = new Sprite(240,280,resourcesManager.numBoardRegion,vbom);
		this.getFirstChild().attachChild(mNumBoard);
		
		mTimeMenu = new Sprite(ResourcesManager.CAMERA_WIDTH*0.165f,576f,resourcesManager.timeMenuRegion,vbom);
		this.getFirstChild().attachChild(mTimeMenu);	
		
		mCurNumMenu = new Sprite(240f,576f,resourcesManager.numMenuRegion,vbom);
		this.getFirstChild().attachChild(mCurNumMenu);
		
		mScoreMenu = new Sprite(ResourcesManager.CAMERA_WIDTH*0.84f,576f,resourcesManager.scoreMenuRegion,vbom);
		this.getFirstChild().attachChild(mScoreMenu);	
		
		
		mTimeText = new Text(mTimeMenu.getWidth()*0.3f ,mTimeMenu.getHeight()*0.4f,resourcesManager.font,"0.00",30,vbom);
		mTimeText.setAnchorCenterX(0);
		mTimeMenu.attachChild(mTimeText);		
		
		// The text capacity is 2 characters, which is enough for the largest count of 49.
		mCurrentNumText = new Text(mCurNumMenu.getWidth()*0.5f ,mCurNumMenu.getHeight()*0.4f,resourcesManager.font,""+mCurrentNum,2,vbom);
		mCurNumMenu.attachChild(mCurrentNumText);
		
		mScoreText = new Text(mScoreMenu.getWidth()*0.5f ,mScoreMenu.getHeight()*0.4f,resourcesManager.font,""+mScore,30,vbom);
		mScoreMenu.attachChild(mScoreText);

		// Grid sizes are 5x5, 6x6 and 7x7 for modes 0, 1 and other; both arrays must match because
		// initNumbers and showNumbers index them together.
		if(mGameMode == 0)
		{
			mPassedNumbers = new Sprite[25];
			mNumbers = new Number[25];			
		}
		else if(mGameMode == 1)
		{
			mPassedNumbers = new Sprite[36];
			mNumbers = new Number[36];			
		}
		else
		{
			mPassedNumbers = new Sprite[49];
			mNumbers = new Number[49];			
		}
		
		initNumbers(mGameMode);
		showNumbers(mGameMode);
			
		CLICKPOINT_POOL = new ClickPointPool(resourcesManager.mPointRegion,resourcesManager.activity,this); 	
		 
		mClickPoints = new ArrayList<ClickPoint>();			
		mClickPointBuffer = new ArrayList<ClickPoint>();
		mClickPointToRemove = new ArrayList<ClickPoint>();
		
		ADDSCORETEXT_POOL = new AddScoreTextPool(resourcesManager.font,resourcesManager.activity,this); 	
		
		mAddScoreTexts = new ArrayList<AddScoreText>();
		mAddScoreTextBuffer = new ArrayList<AddScoreText>();
		mAddScoreTextToRemove = new ArrayList<AddScoreText>();
		
		// Nothing advances while the round is pending, over, or paused behind the menu.
		registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				if(!isover &&!ispending && ! ismenushowed)
				{
					// Each frame takes at most one 0.01 step, so mTime counts qualifying frames
					// rather than real elapsed seconds.
					if(System.currentTimeMillis() - mUpdateTime >= mUpdateTimeCoolDown)
					{
						updateTime();																
						mUpdateTime = System.currentTimeMillis();	
					}

					// Merging new pooled items, updating them and recycling dead ones happens in
					// one batch every 200 ms.
					if(System.currentTimeMillis() - mUpdateClickPointTime >= 200)
					{
						mUpdateClickPointTime = System.currentTimeMillis();
						
						updateClickPoint();
						removeClickPoint();
						updateAddScoreText();
						removeAddScoreText();
					}
					
					// The elapsed time is a whole number of milliseconds, so this fires on any
					// frame at least 1 ms after the last decay.
					if(System.currentTimeMillis() - mUpdateAddScoreTime >= 0.01f)
					{
						updateAddScore();
						mUpdateAddScoreTime = System.currentTimeMillis();					
					}	
				}					
			}					
		});
		
	}
	
	/**
	 * Tile i uses region i, so the tile at index i stands for the number i+1; every tile starts
	 * off screen at (-600,-600) and unordered.
	 */
	private void initNumbers(int pGamemode) {		
		for(int i=0;i<mNumbers.length;i++)
		{
			mPassedNumbers[i] = new Sprite(-600,-600,resourcesManager.passedNumRegions[i],vbom);
			mNumbers[i] = new Number(-600,-600,resourcesManager.numRegions[i],vbom);	
			mNumbers[i].setOrdered(false);
			this.getFirstChild().attachChild(mPassedNumbers[i]);
			this.getFirstChild().attachChild(mNumbers[i]);			
		}		
	}

	/**
	 * Picks random indices and skips ones already placed, so each tile gets exactly one grid slot.
	 * The loop keeps drawing until every tile is ordered, so it depends on initNumbers having
	 * cleared every flag.
	 */
	private void showNumbers(int pGamemode) {		
		int sortedCount = 0;
		
		while(sortedCount <mNumbers.length)
		{
			if(pGamemode == 0)
			{
				int randomNum = mRandom.nextInt(25);
				float width,height;		
								
				width = 85;height = 85;
				
				if(!mNumbers[randomNum].isOrdered()){
					
					//size
					mNumbers[randomNum].setScale(0.77f);
					mPassedNumbers[randomNum].setScale(0.77f);
										
					mNumbers[randomNum].setOrdered(true);		
					// The slot index maps to a column and row by integer division; for example,
					// sortedCount 7 in mode 0 gives column 2 and row 1, so the tile lands at x =
					// 70 + 2*85 = 240 and y = 110 + 85 = 195.
					mNumbers[randomNum].setPosition(70+sortedCount%5*width,110+sortedCount/5*height);
					mPassedNumbers[randomNum].setPosition(70+sortedCount%5*width,110+sortedCount/5*height);
					sortedCount++;
					
				}
			}
			else if(pGamemode == 1)
			{
				int randomNum = mRandom.nextInt(36);
				float width,height;
								
				width = 70;height = 70;
				
				if(!mNumbers[randomNum].isOrdered()){
					mNumbers[randomNum].setScale(0.64f);
					mPassedNumbers[randomNum].setScale(0.64f);					
					mNumbers[randomNum].setOrdered(true);		
					mNumbers[randomNum].setPosition(65+sortedCount%6*width,104.8f+sortedCount/6*height);
					mPassedNumbers[randomNum].setPosition(65+sortedCount%6*width,104.8f+sortedCount/6*height);
					sortedCount++;					
				}
				
			}
			else	
			{
				int randomNum = mRandom.nextInt(49);
				float width,height;
								
				width = 61;height = 61;
				
				if(!mNumbers[randomNum].isOrdered()){
					mNumbers[randomNum].setScale(0.58f);
					mPassedNumbers[randomNum].setScale(0.58f);
					mNumbers[randomNum].setOrdered(true);		
					mNumbers[randomNum].setPosition(57+sortedCount%7*width,97+sortedCount/7*height);
					mPassedNumbers[randomNum].setPosition(57+sortedCount%7*width,97+sortedCount/7*height);
					sortedCount++;					
				}
			}						
		}		
	}

		
	/**
	 * Clamps mTime at 100 and ends the round there, so the displayed time never exceeds 100.00.
	 */
	private void updateTime(){		
		mTime += 0.01f;		
		if(mTime >= 100f)
		{
			mTime = 100f;
			GameOver();
		}		
		mTimeText.setText(String.format("%.2f", mTime));
	}
	
	private void addCurrentNumber(){
		mCurrentNum++;
		mCurrentNumText.setText(""+mCurrentNum);
	}
	
	private void addScore(int pscore){		
		mScore += pscore;
		mScoreText.setText(""+mScore);		
	}
	
	/**
	 * Once the bonus drops to zero or below, each step takes 15 instead of 10. For example, 10
	 * becomes -5, then -20, so late taps can lower the score.
	 */
	private void updateAddScore(){
		mAddScore -= 10;
		if(mAddScore <= 0)
			mAddScore -= 5;
	}
	
	private void resetAddScore(){
		mAddScore = 2000;
		mUpdateAddScoreTime = System.currentTimeMillis();
	}

	/**
	 * New points go into a buffer that updateClickPoint merges later, so the active list is never
	 * changed while it is being iterated.
	 */
	private void launchClickPoint(boolean isrightclick,float px,float py) {
		final ClickPoint clickPoint = CLICKPOINT_POOL.obtainClickPoint(px, py);			
		clickPoint.setRightClick(isrightclick);
		mClickPointBuffer.add(clickPoint);		
	}

	/**
	 * Dead points are only collected here; removeClickPoint deletes them after the loop, which
	 * avoids changing mClickPoints during iteration.
	 */
	private void updateClickPoint() {
		if(mClickPointBuffer.size() > 0)
		{
			mClickPoints.addAll(mClickPointBuffer);
			mClickPointBuffer.clear();
		}				
		if(mClickPoints.size() > 0)
		{
			for (ClickPoint f : mClickPoints) {				
				if(f != null)
				{
					f.update();
					if(f.isDead())
						mClickPointToRemove.add(f);					
				}
			}
		}						
	}
	
	/**
	 * Each removed point goes back to the pool for reuse by obtainClickPoint.
	 */
	private void removeClickPoint() {
		if(mClickPointToRemove.size() > 0)
		{
			for (ClickPoint z : mClickPointToRemove) {
				mClickPoints.remove(z);	
				CLICKPOINT_POOL.recyclePoolItem(z);					
			}						
			mClickPointToRemove.clear();			
		}					
	}
	
	/**
	 * Raises the text's z-index and re-sorts the first layer's children so the change takes
	 * effect, then buffers the text for updateAddScoreText to merge.
	 */
	private void launchAddScoreText(float px,float py,String pscore) {
		final AddScoreText addScoreText = ADDSCORETEXT_POOL.obtainAddScoreText(px, py, pscore);
		addScoreText.setZIndex(1);
		this.getFirstChild().sortChildren();
		mAddScoreTextBuffer.add(addScoreText);		
	}

	private void updateAddScoreText() {
		if(mAddScoreTextBuffer.size() > 0)
		{
			mAddScoreTexts.addAll(mAddScoreTextBuffer);
			mAddScoreTextBuffer.clear();
		}				
		if(mAddScoreTexts.size() > 0)
		{
			for (AddScoreText f : mAddScoreTexts) {				
				if(f != null)
				{
					f.update();
					if(f.isDead())
						mAddScoreTextToRemove.add(f);					
				}
			}
		}						
	}
	
	private void removeAddScoreText() {
		if(mAddScoreTextToRemove.size() > 0)
		{
			for (AddScoreText z : mAddScoreTextToRemove) {
				mAddScoreTexts.remove(z);	
				ADDSCORETEXT_POOL.recyclePoolItem(z);					
			}						
			mAddScoreTextToRemove.clear();			
		}					
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		
		// Acts only on touch-down while the round is running, so a single tap scores once.
		if(!isover && !ispending  && !ismenushowed && pSceneTouchEvent.isActionDown())
		{
			for(int i=0;i<mNumbers.length;i++)
			{					
				if(pTouchArea.equals(mNumbers[i]))
				{							
					// The tap is correct when the tile's number, i+1, equals the expected number.
					// The current bonus is shown with a "+" when it is non-negative, added to the
					// score, and then reset to 2000 for the next tile.
					if(i+1 == mCurrentNum){
						mNumbers[i].setDead(true);
						if(mAddScore>=0)
							launchAddScoreText(mNumbers[i].getX(), mNumbers[i].getY(),"+"+mAddScore);
						else
							launchAddScoreText(mNumbers[i].getX(), mNumbers[i].getY(),""+mAddScore);
						SFXManager.playHit(1.0f, 1.0f);
						addScore(mAddScore);						
						resetAddScore();
											
						// Tapping the final tile ends the round; any earlier tile advances the
						// expected number.
						if(i<mNumbers.length-1)
							addCurrentNumber();
						else
						if(i == mNumbers.length-1)
							GameOver();
					}
					else{
						// A wrong tile costs a flat 1000, marks the spot, and shakes the camera;
						// the expected number and the bonus stay unchanged.
						launchClickPoint(false, mNumbers[i].getX(), mNumbers[i].getY());
						launchAddScoreText(mNumbers[i].getX(), mNumbers[i].getY(),"-1000");
						resourcesManager.camera.shake(0.3f, 5);						
						SFXManager.playWarning(1.0f, 1.0f);
						addScore(-1000);						
					}					
				}
			}						
		}
		
		return true;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent)	
	{		
		// The first touch release while pending starts the round. It hides the start prompt and
		// overlay, sets the expected number to 1, and registers the tiles as touch areas, which
		// they were not before this point.
		if(ispending && !ismenushowed && !isover )
		{												
			if (pSceneTouchEvent.isActionUp()) 						
			{
				ispending = false;
				mStart.setVisible(false);
				mStart.setPosition(-1000,-1000);
				menuBKSprite.setScale(1.0f);
				menuBKSprite.setPosition(-1000,-1000);
				addCurrentNumber();						
				
				SFXManager.playHit(1.0f, 1.0f);
				
				// Resetting the timer stamps here keeps time spent on the start screen from
				// counting toward the first update.
				for (int i = 0; i <mNumbers.length; i++) {
					 registerTouchArea(mNumbers[i]);
				}	
				
				mUpdateTime = System.currentTimeMillis();
				mUpdateClickPointTime =  System.currentTimeMillis();
			}
		}
			
        return true;
	}	
	
	private void createBackground()
	{
		mBackground = new ParallaxBackground2d(0,0,0);
		mBackground.attachParallaxEntity(new ParallaxBackground2d.ParallaxBackground2dEntity(0,0,new Sprite(240,400, resourcesManager.mGameBackgroundRegion, vbom),false,false,true));
		setBackground(mBackground);
	}
	
	/**
	 * Setting isover stops the per-frame handler, tile taps, and the back key.
	 */
	public void GameOver()
	{
		isover = true;
		SFXManager.playGameOver(1.0f, 1.0f);		
				
		// A new record is only displayed and the preferences saved here; mBestScore itself is not
		// changed.
		if(mScore>mBestScore)
		{
			mBestScoreTextMenu.setText("Best Score: "+mScore);			
			resourcesManager.activity.savePreferences();
		}
		else
			mBestScoreTextMenu.setText("Best Score: "+mBestScore);
			
		mScoreTextMenu.setText("Score: "+mScore);	
		// Shows the result menu after 0.2 s, and on about half of game overs also asks the
		// activity to show an interstitial ad.
		registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback() {							
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				showMenu();	
				
				if(mRandom.nextBoolean())
					ResourcesManager.getInstance().activity.showInterstitialAds();
			}
		}));
	}
	
	/**
	 * Clears every engine update handler before the scene manager loads a fresh game scene.
	 */
	public void resetGame()
	{	
		resourcesManager.activity.savePreferences();
		ResourcesManager.getInstance().engine.clearUpdateHandlers();
		SceneManager.getInstance().loadToothScene(engine);		
	}	
	
	/**
	 * Stretches the overlay to the camera size, freezes this scene's updates, including the
	 * physics world and timers, and bounces the board up from below the screen to the centre over
	 * one second.
	 */
	private void showMenu(){
		ismenushowed = true;
		
		menuBKSprite.setPosition(240,400);	
		menuBKSprite.setScale(ResourcesManager.CAMERA_WIDTH/menuBKSprite.getWidth(),ResourcesManager.CAMERA_HEIGHT/menuBKSprite.getHeight());
		
		// The HUD is not part of this scene, so its buttons still respond while the scene is
		// frozen.
		setIgnoreUpdate(true);
		
		boardMenu.clearEntityModifiers();		
		boardMenu.registerEntityModifier(new MoveModifier(1,240,-boardMenu.getHeight()*0.5f-30,240,400,EaseBounceOut.getInstance()));		
	}		
	
	/**
	 * Reverses showMenu: it parks the overlay off screen, resumes updates, clears the result
	 * texts, and slides the board back below the screen.
	 */
	private void hideMenu(){
		ismenushowed = false;
		
		menuBKSprite.setScale(1.0f);
		menuBKSprite.setPosition(-1000,-1000);
		
		setIgnoreUpdate(false);
		mBestScoreTextMenu.setText("");
		mScoreTextMenu.setText("");		
		
		boardMenu.clearEntityModifiers();		
		boardMenu.registerEntityModifier(new MoveModifier(1,240,400,240,-boardMenu.getHeight()*0.5f-30,EaseStrongOut.getInstance()));		
	}	
}
