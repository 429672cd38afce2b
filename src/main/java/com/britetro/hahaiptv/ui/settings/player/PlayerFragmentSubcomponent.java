package com.britetro.hahaiptv.ui.settings.player;

import dagger.android.AndroidInjector;

// Interface that extends the AndroidInjector and defines the contract for the PlayerFragmentSubcomponent.
public interface PlayerFragmentSubcomponent
        extends AndroidInjector<PlayerFragment> {
    // Builder class that builds the PlayerFragmentSubcomponent.
    abstract class Builder extends AndroidInjector.Builder<PlayerFragment> {}
}
