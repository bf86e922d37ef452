// Stand-in for the ad network's full-screen ad (not the real network): loading always succeeds and
// showing uses the loaded ad up; nothing is fetched or shown on screen.
package ads;

public class InterstitialAd {
	private boolean mLoaded;

	public void loadAd() { mLoaded = true; }
	public boolean isLoaded() { return mLoaded; }

	public void show() { mLoaded = false; }
}
