/*
 * Builds the launch screen in a single transaction. A ChapterFragment goes into the chapter
 * container and an EventsFragment into chapter_events. Both fragments get the launching intent's
 * extras, so they read the chapter id from the same keys.
 */
package org.garvavio;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import org.garvavio.fragment.ChapterFragment;
import org.garvavio.fragment.EventsFragment;

/**
 * The launcher: shows a chapter's links and events, both fragments given the intent's extras as
 * arguments.
 */
public final class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a recreation the fragment manager restores both fragments itself.
        if (savedInstanceState == null) {
            ChapterFragment chapterFragment = new ChapterFragment();
            // If the intent has no extras, both fragments get null arguments.
            chapterFragment.setArguments(getIntent().getExtras());
            EventsFragment eventsFragment = new EventsFragment();
            eventsFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.chapter, chapterFragment)
                    .add(R.id.chapter_events, eventsFragment)
                    .commit();
        }
    }
}
