/*
 * Drives the ranking tab, a ranked user's room and the last-season award dialog under Robolectric.
 * Each test checks both what the screens show and what the inherited backend then holds.
 * rankingTab opens the main screen and switches to the ranking tab. page reaches one of its child
 * pages and waits until that page's list has data, because the lists fill only after a response.
 * room looks up a rank room by uid, so the like and comment test can confirm that the backend
 * stored the counts shown on screen. The award test writes last_season records before the main
 * screen starts, and then reads the dialog without tapping anything.
 */
package com.garvobex.gosleep.market;

import static com.garvobex.gosleep.AppRun.dialog;
import static com.garvobex.gosleep.AppRun.fragment;
import static com.garvobex.gosleep.AppRun.showing;
import static com.garvobex.gosleep.AppRun.tap;
import static com.garvobex.gosleep.AppRun.tapText;
import static com.garvobex.gosleep.AppRun.text;
import static com.garvobex.gosleep.AppRun.field;
import static com.garvobex.gosleep.market.Screens.items;
import static com.garvobex.gosleep.market.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garvobex.gosleep.AppRun;
import com.garvobex.gosleep.BackendRun;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.ranking.RankingFragment;
import com.garvobex.gosleep.UI.ranking.likeCommentsFragment;
import com.garvobex.gosleep.dialog.AddDanMuDialog;
import com.garvobex.gosleep.dialog.RankingReceiveAwardDialog;
import com.garvobex.gosleep.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Rankings, a ranked user's room with likes and comments, last season's awards. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest extends BackendRun {

    /** The ranking tab's page of rank type index (0 sleep time, 1 income, 2 popularity). */
    private static View page(FragmentActivity main, int index) {
        // The ranking pages are RankingFragment's child fragments in order, so index picks the
        // rank type. getView is read at once, so the page must already be attached: index 0 after
        // the tab opens, and the others after their tab is tapped and frames have run.
        List<Fragment> pages = fragment(main, RankingFragment.class).getChildFragmentManager().getFragments();
        View page = pages.get(index).getView();
        RecyclerView list = page.findViewById(R.id.record_list);
        // The list is filled asynchronously. Waiting for a non-empty adapter keeps callers from
        // asserting on an empty list.
        AppRun.waitUntil(() -> !items(list).isEmpty());
        return page;
    }

    private FragmentActivity rankingTab() throws Exception {
        FragmentActivity main = (FragmentActivity) AppRun.mainScreen(backend);
        // tab5 switches the main screen to the ranking tab, which page later expects to find as
        // RankingFragment.
        tap(main.findViewById(R.id.tab5));
        return main;
    }

    @Test
    public void rankingsWithMyRankRewardsAndSeasonCountdown() throws Exception {
        FragmentActivity main = rankingTab();
        View sleep = page(main, 0);
        // The seeded sleep ranking has four entries with NightOwl first, and row adds the
        // adapter's header count to the position.
        assertEquals(4, items((RecyclerView) sleep.findViewById(R.id.record_list)).size());
        assertEquals("NightOwl", text(row(sleep.findViewById(R.id.record_list), 0), R.id.tv_name));
        // ll_user_rank is the user's own rank strip, kept apart from the list rows.
        View me = sleep.findViewById(R.id.ll_user_rank);
        assertEquals("2", text(me, R.id.tv_rank));
        assertEquals("7.25", text(me, R.id.tv_value));
        // Reward amounts are shown divided by 100000000, so a raw award of 20000000000 reads as
        // 200.
        assertEquals("200", text(me, R.id.tv_award_ngt));
        assertTrue(me.findViewById(R.id.tv_award_ngt).isShown());
        // The promotion rewards are one line per coin, joined with a newline.
        assertEquals("10 NGT\n20 ZZZ", text(sleep, R.id.tv_promote_rewards));
        // Only the prefix is compared, because the countdown that follows it changes with time.
        assertTrue(text(sleep, R.id.tv_down_time).startsWith(main.getString(R.string.end_of_season)));

        // The tab is tapped by its title text. frames lets the pager create the income page before
        // page(main, 1) reads its view.
        tapText(main.getWindow().getDecorView(), main.getString(R.string.rank_income));
        AppRun.frames(main);
        View income = page(main, 1);
        me = income.findViewById(R.id.ll_user_rank);
        assertEquals("3", text(me, R.id.tv_rank));
        assertEquals("50", text(me, R.id.tv_award_zzz));
        assertTrue(me.findViewById(R.id.tv_award_zzz).isShown());
        // The income page shows the ZZZ award and hides the NGT one, where the sleep page showed
        // the NGT award.
        assertFalse(me.findViewById(R.id.tv_award_ngt).isShown());

        tapText(main.getWindow().getDecorView(), main.getString(R.string.popularity));
        AppRun.frames(main);
        View popularity = page(main, 2);
        // On the popularity page the user ranks 4th, while NightOwl still leads the list.
        assertEquals("4", text(popularity.findViewById(R.id.ll_user_rank), R.id.tv_rank));
        assertEquals("NightOwl", text(row(popularity.findViewById(R.id.record_list), 0), R.id.tv_name));
    }

    @Test
    public void likeARankedUserAndSendAComment() throws Exception {
        FragmentActivity main = rankingTab();
        // Tapping the first sleep row opens that user's room as a new activity, which AppRun.next
        // returns.
        tap(row(page(main, 0).findViewById(R.id.record_list), 0));
        FragmentActivity room = (FragmentActivity) AppRun.next();
        likeCommentsFragment visit = fragment(room, likeCommentsFragment.class);
        View screen = room.getWindow().getDecorView();
        // The like count arrives after the room loads. Waiting for 30 makes sure the data is
        // present before the name is read and the like is sent.
        AppRun.waitUntil(() -> text(screen, R.id.tv_like).equals("30"));
        assertEquals("NightOwl", text(screen, R.id.me_nickname));

        tap(room.findViewById(R.id.tv_like));
        AppRun.waitUntil(() -> text(screen, R.id.tv_like).equals("31"));
        // The tap has to update the label to 31 and also be stored on the backend room of uid
        // 3012.
        assertEquals(31, room(3012).getIntValue("like"));

        // tv_common opens AddDanMuDialog. Tapping a preset text fills in the comment, and confirm
        // sends it.
        tap(room.findViewById(R.id.tv_common));
        View comments = dialog(room, AddDanMuDialog.class).getView();
        tapText(comments, "Sweet dreams");
        tap(comments.findViewById(R.id.btn_confirm));
        AppRun.waitUntil(() -> text(screen, R.id.tv_common).equals("1"));
        // After one comment, the room's comment_list in the backend holds exactly one entry, equal
        // to 1.
        assertEquals(List.of(1), room(3012).getJSONArray("comment_list"));
        // the room had no comments, so the new one runs as a barrage at once
        assertEquals(1, ((List<?>) field(room.findViewById(R.id.dan_mu), "items")).size());
    }

    /**
     * Returns the first rank_rooms entry whose uid matches. It throws an AssertionError rather
     * than returning null, so a missing room fails right here.
     */
    private JSONObject room(int uid) {
        for (Object o : backend.list("rank_rooms")) {
            if (((JSONObject) o).getIntValue("uid") == uid) return (JSONObject) o;
        }
        throw new AssertionError("no room " + uid);
    }

    @Test
    public void lastSeasonAwards() throws Exception {
        // One top-four list shared by the three rank types, with raw reward amounts. The dialog
        // shows the user's own n_reward of 20000000000 as 200.
        String top = "[{\"rank\": \"1\", \"nick\": \"NightOwl\", \"reward\": {\"n_reward\": \"50000000000\", \"s_reward\": \"100000000000\"}, \"nft_module_dict\": {}},"
                + " {\"rank\": \"2\", \"nick\": \"Sleeper\", \"reward\": {\"n_reward\": \"20000000000\"}, \"nft_module_dict\": {}},"
                // a top list longer than the three cards, its 4th user with a room in use
                + " {\"rank\": \"3\", \"nick\": \"Dozer\", \"reward\": {\"n_reward\": \"10000000000\"}, \"nft_module_dict\": {}}, {\"rank\": \"4\", \"nick\": \"Napper\", \"reward\": {\"n_reward\": \"10000000000\"}, \"nft_module_dict\": {\"used_nft\": {\"token_id\": \"2001\"}}}]";
        // Cleared first so the dialog gets exactly these three records for uid 1001, one per rank
        // type.
        backend.list("last_season").clear();
        // Every record carries own rank 2 and the same top list, so only the title tells which
        // rank type the dialog opens on: sleep time.
        for (String type : new String[]{"SLEEP", "REWARD", "POPULARITY"}) {
            backend.list("last_season").add(JSON.parseObject("{\"uid\": 1001, \"rank_type\": \"" + type + "\", \"own_info\": {\"own_rank\": \"2\","
                    + " \"own_reward\": {\"n_reward\": \"20000000000\"}}, \"last_season_info\": " + top + "}"));
        }
        // a returning user past the introduction
        SPUtils.setFirst(true);
        FragmentActivity main = (FragmentActivity) AppRun.mainScreen(backend);
        // The award dialog appears by itself when the main screen starts, so it is fetched without
        // a tap.
        View awards = dialog(main, RankingReceiveAwardDialog.class).getView();
        // Waits until the dialog's view holds tv_ranking before any of its texts are read.
        AppRun.waitUntil(() -> awards.findViewById(R.id.tv_ranking) != null);
        assertEquals(main.getString(R.string.sleep_time), text(awards, R.id.tv_title));
        assertEquals("2", text(awards, R.id.tv_ranking));
        assertEquals("NightOwl", text(awards, R.id.tv_name_1));
        assertEquals("200", text(awards, R.id.tv_me_ngt));

        // The first two confirms step through the records. On the last of the three the button
        // reads done, and one more tap dismisses the dialog.
        tap(awards.findViewById(R.id.btn_confirm));
        tap(awards.findViewById(R.id.btn_confirm));
        assertEquals(main.getString(R.string.done), text(awards, R.id.btn_confirm));
        tap(awards.findViewById(R.id.btn_confirm));
        assertFalse(showing(main, RankingReceiveAwardDialog.class));
    }
}
