/*
 * A shared base for game screens that holds static sets of ImageEntity objects grouped by screen
 * and tier, together with touch and menu state kept per instance. The lifecycle and save or load
 * hooks are empty here, so calling them on this class does nothing unless a subclass overrides
 * them. The static sets and textureStorage are shared by every instance and keep their contents
 * across instances until resetStaticsMain empties the sets and drops the storage.
 */
package com.elnelio.theelectricianchallenge;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

public class SpecificGameBase
{
    public boolean loadRestOfTexturesFormTextureStoreage = false;
    /**
     * Static, so one storage is shared by all instances. resetStaticsMain sets it to null, so code
     * that uses it after a reset needs a new storage assigned first.
     */
    public static TextureStorage textureStorage;
    /**
     * Each set's reference is final, but its contents are static and shared. An entity added from
     * any instance stays in the set until resetStaticsMain. Being HashSets, an entity added twice
     * is held once, and the order of iteration is not defined.
     */
    protected static final Set<ImageEntity> backgroundEntities = new HashSet<ImageEntity>();
    protected static final Set<ImageEntity> imageEntities = new HashSet<ImageEntity>();
    protected static final Set<ImageEntity> tier3_imageEntities = new HashSet<ImageEntity>();
    protected static final Set<ImageEntity> menuEntitiesTire1 = new HashSet<ImageEntity>();
    protected static final Set<ImageEntity> menuEntitiesTire2 = new HashSet<ImageEntity>();
    protected static final Set<ImageEntity> menuEntitiesTier3 = new HashSet<ImageEntity>();
    protected static final Set<ImageEntity> menuEntitiesTier4 = new HashSet<ImageEntity>();
    protected static final Set<ImageEntity> loadScreenEntity = new HashSet<ImageEntity>();
    protected static final Set<ImageEntity> slide_imageEntity = new HashSet<ImageEntity>();
    protected static final Set<ImageEntity> tut_imageEntities = new HashSet<ImageEntity>();
    protected static final Set<ImageEntity> gameOnly_imageEntities_1 = new HashSet<ImageEntity>();
    protected static final Set<ImageEntity> gameOnly_imageEntities_2 = new HashSet<ImageEntity>();
    protected static final Set<ImageEntity> allTimeVisibleEntities = new HashSet<ImageEntity>();
    protected static final Set<ImageEntity> imageEntities_tier_0 = new HashSet<ImageEntity>();
    protected static final Set<ImageEntity> background_1 = new HashSet<ImageEntity>();
    protected static final Set<ImageEntity> background_2 = new HashSet<ImageEntity>();
    protected static final Set<ImageEntity> background_3 = new HashSet<ImageEntity>();
    protected static final Set<ImageEntity> background_4 = new HashSet<ImageEntity>();
    protected static final Set<ImageEntity> background_5 = new HashSet<ImageEntity>();
    protected static final Set<ImageEntity> background_6 = new HashSet<ImageEntity>();
    protected static final Set<ImageEntity> animatedBulbs = new HashSet<ImageEntity>();
    public AppState appState;
    public float touchX = 0;
    public float touchY = 0;
    public float startTouchX = 0;
    public float startTouchY = 0;


    public boolean screen_Pressed = false;
    public boolean screen_Released = false;
    /**
     * Assigned only through setMainMenu, so it stays null until that is called.
     */
    public MainActivity m;
    public MenuType menuType;
    public boolean touchActionDone = false;

    public boolean canTraceCable = false;
    String loadName;
    String saveName;

    public void setMainMenu(MainActivity m)
    {
        this.m = m;
    }

    /**
     * These hooks have empty bodies here and return at once. Any setup, update or after-load work
     * comes only from an override.
     */
    public void setup1(Context context, GL10 gl)
    {

    }

    public void startAfterloadProcces1(boolean first)
    {

    }


    public void setup2(Context context, GL10 gl)
    {

    }

    public void update(Context context, GL10 gl)
    {

    }

    /**
     * The perform and selection setters ignore their argument here, so they change no state in
     * this class.
     */
    public void setPerformSave(boolean b)
    {

    }

    public void setPerformLoad(boolean b)
    {

    }

    public void setPerformHardLoad(boolean b)
    {

    }

    public void setIsOneTileAllreadySelected(boolean b)
    {

    }

    /**
     * Has no initial value, so this returns null until setSaveName is called; getLoadName behaves
     * the same way.
     */
    public String getSaveName()
    {
        return saveName;
    }

    public void setSaveName(String saveName)
    {
        this.saveName = saveName;
    }

    public String getLoadName()
    {
        return loadName;
    }

    public void setLoadName(String loadName)
    {
        this.loadName = loadName;
    }

    /**
     * Empties each set in place, because final fields cannot be given new sets. This affects every
     * instance at once. Entities are only removed from the sets; nothing else is done to them.
     */
    public void resetStaticsMain()
    {
        if (backgroundEntities != null)
            backgroundEntities.clear();
        if (imageEntities != null)
            imageEntities.clear();
        if (tier3_imageEntities != null)
            tier3_imageEntities.clear();
        if (menuEntitiesTire1 != null)
            menuEntitiesTire1.clear();
        if (menuEntitiesTire2 != null)
            menuEntitiesTire2.clear();
        if (menuEntitiesTier3 != null)
            menuEntitiesTier3.clear();
        if (menuEntitiesTier4 != null)
            menuEntitiesTier4.clear();
        if (loadScreenEntity != null)
            loadScreenEntity.clear();
        if (slide_imageEntity != null)
            slide_imageEntity.clear();
        if (tut_imageEntities != null)
            tut_imageEntities.clear();
        if (gameOnly_imageEntities_1 != null)
            gameOnly_imageEntities_1.clear();
        if (gameOnly_imageEntities_2 != null)
            gameOnly_imageEntities_2.clear();
        if (allTimeVisibleEntities != null)
            allTimeVisibleEntities.clear();
        if (imageEntities_tier_0 != null)
            imageEntities_tier_0.clear();
        if (background_1 != null)
            background_1.clear();
        if (background_2 != null)
            background_2.clear();
        if (background_3 != null)
            background_3.clear();
        if (background_4 != null)
            background_4.clear();
        if (background_5 != null)
            background_5.clear();
        if (background_6 != null)
            background_6.clear();
        if (animatedBulbs != null)
            animatedBulbs.clear();
        // Dropped after the sets are cleared, so a later setup must assign a new storage before
        // textures are looked up again.
        textureStorage = null;
    }


}
