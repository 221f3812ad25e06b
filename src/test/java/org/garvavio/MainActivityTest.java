/*
 * Runs MainActivity under Robolectric against a local EventsServer loaded from stubs/events.json,
 * and checks the screen by reading the text of its view tree. Each test launches a new activity
 * with the chapter id as the org.garvavio.chapter.id extra, and waits for the events load to
 * finish before asserting.
 */
package org.garvavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Paths;
import java.time.Duration;

import org.garvavio.fragment.ChapterFragment;
import org.garvavio.fragment.EventsFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.EventsServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The flag is static so the server starts once per class; a second start on the same port
     * would fail to bind.
     */
    private static boolean serving;

    // Starts the app on a chapter against the stand-in events server, and waits for the events.
    private static MainActivity launch(int chapterId) throws Exception {
        if (!serving) {
            String url = RuntimeEnvironment.getApplication().getString(R.string.events_url);
            // The port comes from events_url, so the app's requests reach this server. start
            // either returns the server or throws, so serving becomes true on the first launch.
            serving = EventsServer.start(Uri.parse(url).getPort(), Paths.get("stubs/events.json")) != null;
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("org.garvavio.chapter.id", chapterId)).setup().get();
        // Loops at most 250 times, about 5 s of sleep, while the progress bar is visible. Each
        // sleep gives the IO thread time to load, and each idle runs due main-looper tasks, such
        // as delivering the posted list that hides the bar.
        for (int i = 0; i < 250 && activity.findViewById(R.id.events_progress).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            idle();
        }
        // One more idle runs anything the last delivery queued before the views are read.
        idle();
        return activity;
    }

    private static void idle() {
        // Moves Robolectric's paused main-looper clock forward 20 ms and runs the tasks that
        // become due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    // The texts that a view shows, one a line.
    private static String texts(View view) {
        // A two-line event row is a group of two TextViews, so each event gives a title line and
        // then a date line. A RecyclerView only contributes the rows it holds as children.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        String texts = "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }

    @Test
    public void showsTheChaptersLinksAndEvents() throws Exception {
        MainActivity activity = launch(1);
        // Chapter 1's links appear in their Chapter order (EMAIL, WEBSITE, MEETUP), shown by their
        // LinkType labels.
        assertEquals("E-mail\nWebsite\nMeetup Page\n", texts(activity.findViewById(R.id.links)));
        assertEquals("Kotlin coroutines night\n2027-01-14\nTesting workshop\n2027-02-11\nSpring meetup\n2027-03-18\n",
                texts(activity.findViewById(R.id.events)));
        assertNotNull(((ChapterFragment) activity.getSupportFragmentManager().findFragmentById(R.id.chapter)).analytics);
        assertNotNull(((EventsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.chapter_events)).analytics);
    }

    @Test
    public void selectChapterSwitchesTheLinksButNotToAnUnknownId() throws Exception {
        MainActivity activity = launch(1);
        ChapterFragment fragment = (ChapterFragment) activity.getSupportFragmentManager().findFragmentById(R.id.chapter);
        fragment.selectChapter(2);
        idle();
        assertEquals("Mailing List\nBlog\n", texts(activity.findViewById(R.id.links)));
        // No chapter has id 99, so fromId gives null; the unchanged text requires selectChapter to
        // keep the chapter 2 links.
        fragment.selectChapter(99);
        idle();
        assertEquals("Mailing List\nBlog\n", texts(activity.findViewById(R.id.links)));
    }

    @Test
    public void aTapOpensAnEmailInAMailAppAndOtherLinksInAView() throws Exception {
        MainActivity activity = launch(1);
        ViewGroup links = activity.findViewById(R.id.links);
        // Row 0 is chapter 1's EMAIL link and row 1 its WEBSITE link. getNextStartedActivity
        // returns the intent that each click started.
        links.getChildAt(0).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:north@example.org", mail.getDataString());
        links.getChildAt(1).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://north.example.org", view.getDataString());
    }

    // 0 is no chapter; the stand-in lists no events for chapter 2 and answers 404 for chapter 99.
    @Test
    public void noChapterNoEventsOrAFailedLoadShowTheEmptyView() throws Exception {
        for (int chapterId : new int[] {0, 2, 99}) {
            // For chapter 99, the 404 becomes an IOException in LoadEventsTask; for chapter 2, the
            // list is empty. Both cases post an empty list, which FragmentCallback sends to
            // showEmptyState.
            MainActivity activity = launch(chapterId);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.events_empty).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.events_progress).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.events).getVisibility());
        }
    }
}
