/*
 * A Box2D contact listener whose four callbacks are empty, plus two helpers for matching contacts
 * by string user data. isTouching accepts a pair of labels in either order, and findUserData looks
 * a key up in body A's map before body B's.
 */
package com.zennoza.scene;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.focus1234.activity.GameActivity;

import java.util.HashMap;

public class WorldContact implements ContactListener {


    /**
     * Protected and final, so subclasses of the listener can read the activity and scene passed at
     * construction.
     */
    protected final GameActivity mParent;
    protected final GameScene mGame;


    public WorldContact(GameActivity pParent, GameScene pGame) {
        mParent = pParent;
        mGame = pGame;

    }

    @Override
    public void beginContact(Contact contact) {
    }

    @Override
    public void endContact(Contact contact) {

    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {

    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {

    }


    /**
     * Returns true only when the actual labels match the expected pair in either order and Box2D
     * reports the contact as touching. For example, actual ("wall","ball") against expected
     * ("ball","wall") matches. A null actual label gives false.
     */
    public boolean isTouching(final Contact pContact, final String pActualA, final String pExpectedA, final String pActualB, final String pExpectedB) {
        if (pActualA != null && pActualB != null
                && ((pActualB.equals(pExpectedA) && pActualA.equals(pExpectedB)) || (pActualA.equals(pExpectedA) && pActualB.equals(pExpectedB)))) {
            return pContact.isTouching();
        }
        return false;
    }

    /**
     * pUserDataA must not be null. When both maps hold the key, A wins, and if A maps it to null,
     * null is returned without checking B.
     */
    public String findUserData(final HashMap<String, String> pUserDataA, final HashMap<String, String> pUserDataB, final String pKey) {
        if (pUserDataA.containsKey(pKey)) {
            return pUserDataA.get(pKey);
        } else if (pUserDataB.containsKey(pKey)) {
            return pUserDataB.get(pKey);
        }
        // Reached only when neither map contains the key.
        return null;
    }
}
