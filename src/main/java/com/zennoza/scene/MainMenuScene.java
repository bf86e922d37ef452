/*
 * Builds the main menu: a background, a sound toggle, a share button, three play buttons and a
 * button that opens a web page. Each button is an anonymous Sprite registered as a touch area. It
 * acts on finger-up and returns true for every touch it receives. Each play button stores a game
 * mode in GameData and asks SceneManager to load the tooth scene. createScene loads GameData
 * first, because the toggle and the share button read it, and it ends by installing a HUD holding
 * an ADboard that the back key later shows.
 */
package com.zennoza.scene;

import android.content.Intent;
import android.net.Uri;

import com.zennoza.base.BaseScene;
import com.zennoza.base.GameData;
import com.zennoza.manager.ResourcesManager;
import com.zennoza.manager.SFXManager;
import com.zennoza.manager.SceneManager;
import com.zennoza.tiledmap.ADboard;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class MainMenuScene extends BaseScene implements IOnSceneTouchListener {
    private HUD hud;
    private ADboard mADboard;

    public Sprite easyplaybutton, normalplaybutton, hardplaybutton, exitbutton, sharebutton;
    public AnimatedSprite soundMenu;

    @Override
    public void createScene() {
        // Must run before the music-switch check and the best-score reads below, all of which
        // query GameData.
        GameData.getInstance().init(ResourcesManager.getInstance().context);
        createBackground();
        soundMenu = new AnimatedSprite(0, 0, ResourcesManager.getInstance().soundMenuRegion, vbom) {

            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Tile 1 is the sound-on icon and tile 0 the sound-off icon; each release flips
                // between them and sets both SFXManager mute flags to match.
                if (pSceneTouchEvent.isActionUp()) {
                    if (getCurrentTileIndex() == 1) {
                        setCurrentTileIndex(0);
                        SFXManager.pauseMusic();
                        SFXManager.setSoundMuted(true);
                        SFXManager.setMusicMuted(true);
                    } else {
                        setCurrentTileIndex(1);
                        SFXManager.setSoundMuted(false);
                        SFXManager.setMusicMuted(false);
                        SFXManager.playMusic();
                    }

                }
                return true;
            }
        };
        soundMenu.setScale(0.9f);
        // AndEngine positions a sprite by its centre, so half the unscaled width and height places
        // the toggle against the origin corner.
        soundMenu.setPosition(soundMenu.getWidth() * 0.5f, soundMenu.getHeight() * 0.5f);
        registerTouchArea(soundMenu);
        attachChild(soundMenu);

        // Only the icon and the music playback follow the saved switch here; the SFXManager mute
        // flags stay as they are until the player taps the toggle.
        if (GameData.getInstance().getmMusicSwitch() == false) {
            soundMenu.setCurrentTileIndex(0);
            SFXManager.pauseMusic();
        } else
            soundMenu.setCurrentTileIndex(1);

        // This mirrors the sound toggle into the lower-right corner. It uses the toggle's size, not
        // this sprite's.
        sharebutton = new Sprite(ResourcesManager.CAMERA_WIDTH - soundMenu.getWidth() * 0.5f, soundMenu.getHeight() * 0.5f,
                ResourcesManager.getInstance().mShareButtonRegion, vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Grows the button to 1.1 while the finger is down, as press feedback.
                if (pSceneTouchEvent.isActionDown()) {
                    this.setScale(1.1f);
                }
                if (pSceneTouchEvent.isActionUp()) {
                    this.setScale(1f);

                    // Shares the highest of the three best scores; for example, easy 12, normal 30
                    // and hard 25 give 30.
                    int pscore = GameData.getInstance().getBestScoreEasy();
                    if (pscore < GameData.getInstance().getBestScoreNormal())
                        pscore = GameData.getInstance().getBestScoreNormal();
                    if (pscore < GameData.getInstance().getBestScoreHard())
                        pscore = GameData.getInstance().getBestScoreHard();
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, "SHARE FUNNY GAME");
                    // The message carries that score and a store link built from the application's
                    // package name.
                    i.putExtra(Intent.EXTRA_TEXT, "My best score is " + pscore
                            + " #1234# \nComing to challenge me!\n"
                            + "https://play.google.com/store/apps/details?id="
                            + resourcesManager.activity.getApplicationContext().getPackageName());
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The chooser wraps the send intent and is titled with the activity title
                    // followed by " SHARE".
                    resourcesManager.activity.startActivity(Intent.createChooser(i,
                            resourcesManager.activity.getTitle() + " SHARE"));
                }
                return true;
            }
        };
        sharebutton.setScale(0.9f);
        registerTouchArea(sharebutton);
        attachChild(sharebutton);

        // The play buttons differ only in position, image and stored mode: 0 here, 1 for normal
        // and 2 for hard. Each then plays the hit sound, loads interstitial ads, shows the banner
        // and loads the tooth scene.
        easyplaybutton = new Sprite(240, ResourcesManager.CAMERA_HEIGHT * 0.6f, ResourcesManager.getInstance().mEasyPlayButtonRegion, vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    this.setScale(1.1f);
                }
                if (pSceneTouchEvent.isActionUp()) {
                    this.setScale(1f);

                    SFXManager.playHit(1, 1);
                    // The mode is written before the scene load so that the next scene can read
                    // it.
                    GameData.getInstance().setmGameMode(0);
                    ResourcesManager.getInstance().activity.loadInterstitialAds();
                    ResourcesManager.getInstance().activity.showBannerAds();
                    SceneManager.getInstance().loadToothScene(engine);

                }
                return true;
            }
        };
        easyplaybutton.setScale(0.9f);
        registerTouchArea(easyplaybutton);
        attachChild(easyplaybutton);

        // Same behaviour as the easy button, but stores mode 1.
        normalplaybutton = new Sprite(240, 400, ResourcesManager.getInstance().mNormalPlayButtonRegion, vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    this.setScale(1.1f);
                }
                if (pSceneTouchEvent.isActionUp()) {
                    this.setScale(1f);

                    SFXManager.playHit(1, 1);
                    GameData.getInstance().setmGameMode(1);
                    ResourcesManager.getInstance().activity.loadInterstitialAds();
                    ResourcesManager.getInstance().activity.showBannerAds();
                    SceneManager.getInstance().loadToothScene(engine);

                }
                return true;
            }
        };
        normalplaybutton.setScale(0.9f);
        registerTouchArea(normalplaybutton);
        attachChild(normalplaybutton);

        // Same behaviour as the easy button, but stores mode 2.
        hardplaybutton = new Sprite(240, 320, ResourcesManager.getInstance().mHardPlayButtonRegion, vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    this.setScale(1.1f);
                }
                if (pSceneTouchEvent.isActionUp()) {
                    this.setScale(1f);
                    GameData.getInstance().setmGameMode(2);
                    SFXManager.playHit(1, 1);
                    ResourcesManager.getInstance().activity.loadInterstitialAds();
                    ResourcesManager.getInstance().activity.showBannerAds();
                    SceneManager.getInstance().loadToothScene(engine);
                }
                return true;
            }
        };
        hardplaybutton.setScale(0.9f);
        registerTouchArea(hardplaybutton);
        attachChild(hardplaybutton);

        // On release this hands a fixed web address to an ACTION_VIEW intent; nothing in this
        // handler closes the game.
        exitbutton = new Sprite(240, ResourcesManager.CAMERA_HEIGHT * 0.3f, ResourcesManager.getInstance().mExitButtonRegion, vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    this.setScale(1.1f);
                }
                if (pSceneTouchEvent.isActionUp()) {
                    this.setScale(1f);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://promo.example/app/android-1234#seventh"));
                    resourcesManager.activity.startActivity(intent);

                }
                return true;
            }
        };
        exitbutton.setScale(0.9f);
        registerTouchArea(exitbutton);
        attachChild(exitbutton);

        // The HUD is built last, so mADboard exists before onBackKeyPressed can use it.
        createHUD();


    }

    private void createHUD() {
        hud = new HUD();

        // The board spans the camera width and is 128 high; centred at y = -64, the whole board
        // lies below y = 0.
        mADboard = new ADboard(0, 0, ResourcesManager.CAMERA_WIDTH, 128, vbom);
        mADboard.setPosition(240, -mADboard.getHeight() * 0.5f);
        mADboard.init(hud);
        hud.attachChild(mADboard);

        // Setting the camera's HUD replaces any HUD set earlier, so the board draws over the scene
        // independent of scene scrolling.
        ResourcesManager.getInstance().camera.setHUD(hud);

    }

    @Override
    public boolean onSceneTouchEvent(Scene scene, TouchEvent touchEvent) {
        // Returning false leaves scene-level touches unhandled; the buttons receive touches
        // through their registered areas instead.
        return false;
    }

    @Override
    public void onBackKeyPressed() {
        // Once the full-screen ad flag is set, back ends the process with System.exit(0); until
        // then it only calls show on the board.
        if (GameData.getInstance().isfulladshowed)
            System.exit(0);
        else {
            mADboard.show();
        }
    }

    @Override
    public void disposeScene() {
        // Detaches the children, then clears modifiers, update handlers and touch areas, then
        // disposes the scene itself and requests a garbage collection.
        this.detachChildren();
        this.clearEntityModifiers();
        this.clearUpdateHandlers();
        this.clearTouchAreas();
        this.dispose();
        System.gc();
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_MENU;
    }

    private void createBackground() {
        // Attached before every other child, so it draws beneath all of them.
        attachChild(new Sprite(240, 400, resourcesManager.menu_background_region, vbom));
    }

}
