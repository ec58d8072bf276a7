/*
 * Holds the game's textures and sounds in one shared instance, grouped by screen. prepareManager
 * must run first: it stores the engine, activity, camera and vertex buffer manager and sets the
 * asset folders, and every load method reads the stored activity. Each load method creates one
 * atlas per image, cuts a region from it at the origin, and then loads the atlases. The matching
 * unload method unloads those atlases, releases any sounds, and nulls the public region fields
 * that scenes read. Getters return the stored engine objects to the rest of the game.
 */
package calnoto.chainreaction.utils;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import calnoto.chainreaction.ChainActivity;
import calnoto.chainreaction.R;

public class ResourceManager {
	/**
	 * Created eagerly when the class is initialised, and the private constructor keeps it the only
	 * instance. Its fields stay null until prepareManager runs.
	 */
	private static final ResourceManager INSTANCE = new ResourceManager();
	
	/**
	 * Set only by prepareManager. Every load method calls its texture manager and assets, so
	 * loading before preparation throws a NullPointerException.
	 */
	private ChainActivity activity;
	private Engine engine;
	private Camera camera;
	private VertexBufferObjectManager vbm;
	
	/**
	 * Each image gets its own atlas and a matching public region. The atlas stays private so the
	 * matching unload method can free it, while scenes read only the region.
	 */
	private BitmapTextureAtlas splashTitle_Atlas;
	public ITextureRegion splashTitle_Region;
	
	private BitmapTextureAtlas logo_Atlas;
	public ITextureRegion logo_Region;
	
	private BitmapTextureAtlas title_Atlas;
	public ITextureRegion title_Region;

	private BitmapTextureAtlas normal_Atlas;
	public ITextureRegion normal_Region;
	
	private BitmapTextureAtlas hard_Atlas;
	public ITextureRegion hard_Region;
	
	private BitmapTextureAtlas players_Atlas;
	public ITextureRegion players_Region;
	
	private BitmapTextureAtlas sound_Atlas;
	public ITiledTextureRegion sound_Region;
	
	private BitmapTextureAtlas share_Atlas;
	public ITextureRegion share_Region;
	
	private BitmapTextureAtlas rate_Atlas;
	public ITextureRegion rate_Region;
	
	private BitmapTextureAtlas noAds_Atlas;
	public ITextureRegion noAds_Region;
	
	private BitmapTextureAtlas theme_Atlas;
	public ITextureRegion theme_Region;
	
	private BitmapTextureAtlas themeMask_Atlas;
	public ITextureRegion themeMask_Region;
	
	private BitmapTextureAtlas exit_Atlas;
	public ITextureRegion exit_Region;
	
	private BitmapTextureAtlas selPlayer_Atlas;
	public ITextureRegion selPlayer_Region;
	
	public Sound click;
	
	private BitmapTextureAtlas numbers_Atlas;
	public ITiledTextureRegion numbers_Region;
	
	private BitmapTextureAtlas dots_Atlas;
	public ITiledTextureRegion dots_Region;
	
	private BitmapTextureAtlas blast_Atlas;
	public TiledTextureRegion blast_Region;
	
	/**
	 * Released and set to null by unloadGridScreen.
	 */
	public MySoundPool blastSound;
	
	private BitmapTextureAtlas undo_Atlas;
	public ITextureRegion undo_Region;
	
	private BitmapTextureAtlas back_Atlas;
	public ITextureRegion back_Region;
	
	private BitmapTextureAtlas gameSound_Atlas;
	public ITiledTextureRegion gameSound_Region;
	
	private BitmapTextureAtlas bubble_Atlas;
	public ITiledTextureRegion bubble_Region;
	
	private BitmapTextureAtlas winDialog_Atlas;
	public ITextureRegion winDialog_Region;
	
	private BitmapTextureAtlas winner_Atlas;
	public ITextureRegion winner_Region;
	
	private BitmapTextureAtlas playAgain_Atlas;
	public ITextureRegion playAgain_Region;
	
	private BitmapTextureAtlas mainMenu_Atlas;
	public ITextureRegion mainMenu_Region;
	
	public ITextureRegion appBG_Region;
	
	private BitmapTextureAtlas confirmAtlas;
	public ITextureRegion confirmRegion;
	
	private BitmapTextureAtlas confirmYesAtlas;
	public ITextureRegion confirmYesRegion;
	
	private BitmapTextureAtlas confirmNoAtlas;
	public ITextureRegion confirmNoRegion;
	
	private ResourceManager(){}
	
	public static ResourceManager getInstance(){
		return INSTANCE;
	}
	
	/**
	 * Must run before any load method. The base paths are set on the factories for the whole
	 * program, so every asset name below is relative: "logo.png" is read from gfx/logo.png and
	 * "click.mp3" from mfx/click.mp3.
	 */
	public static void prepareManager(Engine engine,ChainActivity activity,Camera camera,VertexBufferObjectManager vbm){
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		SoundFactory.setAssetBasePath("mfx/");
		INSTANCE.engine = engine;
		INSTANCE.activity = activity;
		INSTANCE.camera = camera;
		INSTANCE.vbm = vbm;
	}
	
	/**
	 * BILINEAR filtering smooths images when they are drawn scaled. Each image is placed at 0,0,
	 * so it must fit inside its atlas; for example, chain_reaction.png must fit within 604 by 64.
	 */
	public void loadSplashScreen(){
		splashTitle_Atlas = new BitmapTextureAtlas(activity.getTextureManager(),604, 64,TextureOptions.BILINEAR);
		logo_Atlas = new BitmapTextureAtlas(activity.getTextureManager(), 250, 250,TextureOptions.BILINEAR);
		
		splashTitle_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTitle_Atlas, activity.getAssets(),"chain_reaction.png", 0,0);
		logo_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(logo_Atlas, activity.getAssets(),"logo.png", 0,0);

		// Regions are defined first, and then load() hands each atlas to the texture manager so
		// its bitmaps are uploaded for drawing. A region whose atlas is not loaded has no texture
		// behind it.
		splashTitle_Atlas.load();
		logo_Atlas.load();
	}
	
	/**
	 * Works only after loadSplashScreen, because before that the atlas fields are null and
	 * unload() throws. Nulling the regions makes any later use of them fail at once instead of
	 * drawing an unloaded texture.
	 */
	public void unloadSplashScreen(){
		splashTitle_Atlas.unload();
		logo_Atlas.unload();
		splashTitle_Region = null;
		logo_Region = null;
	}
	
	/**
	 * Each call builds new atlases and a new sound. Pair every call with unloadMainMenuScreen
	 * before calling it again, so the earlier atlases are not left loaded with no reference to
	 * them.
	 */
	public void loadMainMenuScreen(){
		title_Atlas	= new BitmapTextureAtlas(activity.getTextureManager(), 604, 64,TextureOptions.BILINEAR);
		normal_Atlas = new BitmapTextureAtlas(activity.getTextureManager(), 408,100,TextureOptions.BILINEAR);
		hard_Atlas = new BitmapTextureAtlas(activity.getTextureManager(), 408,100,TextureOptions.BILINEAR);
		players_Atlas = new BitmapTextureAtlas(activity.getTextureManager(), 408,100,TextureOptions.BILINEAR);
		rate_Atlas = new BitmapTextureAtlas(activity.getTextureManager(), 100,100,TextureOptions.BILINEAR);
		sound_Atlas = new BitmapTextureAtlas(activity.getTextureManager(), 200,100,TextureOptions.BILINEAR);
		noAds_Atlas = new BitmapTextureAtlas(activity.getTextureManager(), 100,100,TextureOptions.BILINEAR);
		share_Atlas = new BitmapTextureAtlas(activity.getTextureManager(), 100,100,TextureOptions.BILINEAR);		
		exit_Atlas = new BitmapTextureAtlas(activity.getTextureManager(), 80,80,TextureOptions.BILINEAR);
		theme_Atlas = new BitmapTextureAtlas(activity.getTextureManager(),100,100,TextureOptions.BILINEAR);
		themeMask_Atlas = new BitmapTextureAtlas(activity.getTextureManager(),100,100,TextureOptions.BILINEAR);
		
		// This is the same image as the splash title, but it sits in its own atlas, so the menu
		// keeps it after unloadSplashScreen frees the splash copy.
		title_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(title_Atlas, activity.getAssets(),"chain_reaction.png",0,0);
		normal_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(normal_Atlas, activity.getAssets(), "normal.png",0,0);
		hard_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(hard_Atlas, activity.getAssets(), "hard.png",0,0);
		players_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(players_Atlas, activity.getAssets(), "players.png",0,0);
		rate_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(rate_Atlas, activity.getAssets(), "rate.png",0,0);
		// The last two arguments split sound.png into 2 columns and 1 row, which gives two tiles
		// indexed 0 and 1. If the image fills the 200 by 100 atlas, each tile is 100 by 100.
		sound_Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(sound_Atlas, activity.getAssets(),"sound.png",0,0,2,1);
		noAds_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(noAds_Atlas, activity.getAssets(), "no_ads.png",0,0);
		share_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(share_Atlas, activity.getAssets(), "share.png",0,0);
		exit_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(exit_Atlas, activity.getAssets(),"exit.png",0,0);
		theme_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(theme_Atlas, activity.getAssets(),"theme.png",0,0);
		themeMask_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(themeMask_Atlas, activity.getAssets(),"theme_mask.png",0,0);
		
		// On IOException the stack trace is printed and loading goes on, which leaves click
		// unchanged; on the first call it is still null.
		try {
			click = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "click.mp3");
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Atlases are loaded only after all their regions are defined, in the same order as
		// loadSplashScreen.
		title_Atlas.load();
		normal_Atlas.load();
		hard_Atlas.load();
		players_Atlas.load();
		rate_Atlas.load();
		sound_Atlas.load();
		noAds_Atlas.load();
		share_Atlas.load();
		exit_Atlas.load();
		theme_Atlas.load();
		themeMask_Atlas.load();
	}
	
	/**
	 * Frees everything loadMainMenuScreen made. Every atlas field and click must already be set,
	 * so this works only after that method.
	 */
	public void unloadMainMenuScreen(){
		title_Atlas.unload();
		normal_Atlas.unload();
		hard_Atlas.unload();
		players_Atlas.unload();
		rate_Atlas.unload();
		sound_Atlas.unload();
		noAds_Atlas.unload();
		share_Atlas.unload();
		exit_Atlas.unload();
		theme_Atlas.unload();
		themeMask_Atlas.unload();
		// release frees the sound in the sound manager. Nulling the field lets the next
		// loadMainMenuScreen create it again.
		click.release();
		click = null;
		title_Region = null;
		normal_Region = null;
		hard_Region = null;
		players_Region = null;
		rate_Region = null;
		sound_Region = null;
		noAds_Region = null;
		share_Region = null;
		exit_Region = null;
		theme_Region = null;
		themeMask_Region = null;
	}
	
	public void loadPlayersScreen(){
		selPlayer_Atlas = new BitmapTextureAtlas(activity.getTextureManager(), 275, 275,TextureOptions.BILINEAR);
		numbers_Atlas = new BitmapTextureAtlas(activity.getTextureManager(),600, 300,TextureOptions.BILINEAR);
	
		selPlayer_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(selPlayer_Atlas, activity.getAssets(),"select_player.png", 0,0);
		// This call passes the activity itself as the context instead of its asset manager. The
		// image is split into 4 columns and 2 rows, which gives eight tiles indexed 0 to 7.
		numbers_Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(numbers_Atlas, activity,"number_tile.png", 0,0,4,2);
	
		selPlayer_Atlas.load();
		numbers_Atlas.load();
	}
	
	public void unloadPlayersScreen(){
		selPlayer_Atlas.unload();
		numbers_Atlas.unload();
		selPlayer_Region = null;
		numbers_Region = null;
	}
	
	/**
	 * Loads the in-game textures and the blast sound. Each call makes new objects, so pair it with
	 * unloadGridScreen.
	 */
	public void loadGridScreen(){
		dots_Atlas = new BitmapTextureAtlas(activity.getTextureManager(), 300, 100,TextureOptions.BILINEAR);
		blast_Atlas = new BitmapTextureAtlas(activity.getTextureManager(),1500, 600,TextureOptions.BILINEAR);
		undo_Atlas = new BitmapTextureAtlas(activity.getTextureManager(),60, 60,TextureOptions.BILINEAR);
		back_Atlas = new BitmapTextureAtlas(activity.getTextureManager(),60, 60,TextureOptions.BILINEAR);
		gameSound_Atlas = new BitmapTextureAtlas(activity.getTextureManager(),120, 60,TextureOptions.BILINEAR);
		
		dots_Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(dots_Atlas, activity.getAssets(),"dots.png", 0,0,3,1);
		// 5 columns by 2 rows give ten tiles indexed 0 to 9. If blast.png fills its 1500 by 600
		// atlas, each tile is 300 by 300.
		blast_Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(blast_Atlas, activity.getAssets(),"blast.png", 0,0,5,2);
		undo_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(undo_Atlas, activity.getAssets(),"undo.png", 0,0);
		back_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(back_Atlas, activity.getAssets(),"back.png", 0,0);
		// A 2 by 1 split gives two tiles. If the image fills the 120 by 60 atlas, each tile is 60
		// by 60.
		gameSound_Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameSound_Atlas, activity.getAssets(),"game_sound.png", 0,0,2,1);
		
		dots_Atlas.load();
		blast_Atlas.load();
		undo_Atlas.load();
		back_Atlas.load();
		gameSound_Atlas.load();
		
		// Built from the raw resource R.raw.blast rather than from an mfx/ asset, so the
		// SoundFactory base path does not apply to it.
		blastSound = new MySoundPool(2, R.raw.blast);
	}
	
	/**
	 * Works only after loadGridScreen. The sound pool is released before the field is nulled, so
	 * its memory is freed and not merely dropped.
	 */
	public void unloadGridScreen(){
		dots_Atlas.unload();
		blast_Atlas.unload();
		undo_Atlas.unload();
		back_Atlas.unload();
		gameSound_Atlas.unload();
		blastSound.release();
		blastSound = null;
		
		dots_Region = null;
		blast_Region = null;
		undo_Region = null;
		back_Region = null;
		gameSound_Region = null;
	}
	
	/**
	 * Win-dialog assets follow the same order: create the atlases, define the regions, then load.
	 */
	public void loadWinDialog(){
		bubble_Atlas = new BitmapTextureAtlas(activity.getTextureManager(), 100,100,TextureOptions.BILINEAR);
		winDialog_Atlas = new BitmapTextureAtlas(activity.getTextureManager(), 680,400,TextureOptions.BILINEAR);
		winner_Atlas = new BitmapTextureAtlas(activity.getTextureManager(), 139,141,TextureOptions.BILINEAR);
		playAgain_Atlas = new BitmapTextureAtlas(activity.getTextureManager(), 246,60,TextureOptions.BILINEAR);
		mainMenu_Atlas = new BitmapTextureAtlas(activity.getTextureManager(), 246,60,TextureOptions.BILINEAR);
		
		// bubble.png is split into 2 columns and 1 row, which gives two tiles indexed 0 and 1.
		bubble_Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bubble_Atlas, activity.getAssets(),"bubble.png",0,0,2, 1);
		winDialog_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(winDialog_Atlas, activity.getAssets(),"win_box.png", 0,0);
		winner_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(winner_Atlas, activity.getAssets(),"winner.png", 0,0);
		playAgain_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(playAgain_Atlas, activity.getAssets(),"play_again.png", 0,0);
		mainMenu_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mainMenu_Atlas, activity.getAssets(),"main_menu.png", 0,0);
		
		bubble_Atlas.load();
		winDialog_Atlas.load();
		winner_Atlas.load();
		playAgain_Atlas.load();
		mainMenu_Atlas.load();
	}
	
	/**
	 * Works only after loadWinDialog, because the atlas fields are null before it.
	 */
	public void unloadWinDialog(){
		bubble_Atlas.unload();
		winDialog_Atlas.unload();
		winner_Atlas.unload();
		playAgain_Atlas.unload();
		mainMenu_Atlas.unload();
		
		bubble_Region = null;
		winDialog_Region = null;
		winner_Region = null;
		playAgain_Region = null;
		mainMenu_Region = null;
	}
	
	/**
	 * The yes and no buttons each have their own 200 by 200 atlas, and their images are placed at
	 * 0,0.
	 */
	public void loadConfirmScreen(){
		confirmAtlas = new BitmapTextureAtlas(activity.getTextureManager(),280, 162,TextureOptions.BILINEAR);
		confirmYesAtlas = new BitmapTextureAtlas(activity.getTextureManager(),200, 200,TextureOptions.BILINEAR);
		confirmNoAtlas = new BitmapTextureAtlas(activity.getTextureManager(),200, 200,TextureOptions.BILINEAR);

		confirmRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(confirmAtlas, activity.getAssets(),"confirm.png", 0,0);
		confirmYesRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(confirmYesAtlas, activity.getAssets(),"yes.png", 0,0);
		confirmNoRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(confirmNoAtlas, activity.getAssets(),"no.png", 0,0);
		
		confirmAtlas.load();
		confirmYesAtlas.load();
		confirmNoAtlas.load();
	}
	
	/**
	 * Works only after loadConfirmScreen. Nulling the regions makes later use of them fail at
	 * once.
	 */
	public void unloadConfirmScreen(){
		confirmAtlas.unload();
		confirmYesAtlas.unload();
		confirmNoAtlas.unload();
		
		confirmRegion = null;
		confirmYesRegion = null;
		confirmNoRegion = null;
	}
	
	/**
	 * This and the getters below return what prepareManager stored, and null if it has not run
	 * yet.
	 */
	public Engine getEngine(){
		return engine;
	}
	
	public ChainActivity getActivity(){
		return activity;
	}
	
	public Camera getCamera(){
		return camera;
	}
	
	public VertexBufferObjectManager getVbm(){
		return vbm;
	}
}
