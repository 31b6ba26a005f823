/*
 * Builds a scrolling text view in code, with no layout file. It observes three LiveData streams
 * from a view model. Each arrival replaces one field and redraws the whole text from all three, so
 * the output always shows the latest of each.
 */
package com.garvobex.gosleep.sleep_data;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.sleep_data.data.db.SleepClassifyEventEntity;
import com.garvobex.gosleep.sleep_data.data.db.SleepSegmentEventEntity;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Hidden screen (MeFragment, 5 taps on id_view) that lists what the sleep API has delivered:
 * the subscription state and the stored segment and classify events, newest first.
 */
public class MainActivity extends AppCompatActivity {

    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private TextView textView;
    private Boolean subscribed;
    private List<SleepSegmentEventEntity> segments = Collections.emptyList();
    private List<SleepClassifyEventEntity> classifyEvents = Collections.emptyList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 16 dp in pixels; at density 2.0 this is 32.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView = new TextView(this);
        textView.setPadding(padding, padding, padding, padding);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(textView);
        setContentView(scrollView);

        // Created directly rather than through a provider, so each onCreate gets a new model and
        // new observers.
        MainViewModel viewModel = new MainViewModel(MyApp.repository);
        // Observers are tied to this activity, so updates only reach render while it is started.
        viewModel.getSubscribedToSleepDataLiveData().observe(this, it -> {
            subscribed = it;
            render();
        });
        viewModel.getAllSleepSegments().observe(this, it -> {
            segments = it;
            render();
        });
        viewModel.getAllSleepClassifyEventEntities().observe(this, it -> {
            classifyEvents = it;
            render();
        });
    }

    private void render() {
        StringBuilder text = new StringBuilder();
        // Before the first value arrives, subscribed is null and prints as "null". The lists start
        // empty, so render works before any data comes.
        text.append("Subscribed to sleep data: ").append(subscribed).append("\n\n");
        text.append("Sleep segments (").append(segments.size()).append(")\n");
        for (SleepSegmentEventEntity segment : segments) {
            // Segments carry milliseconds and are formatted as given.
            text.append(format.format(new Date(segment.getStartTimeMillis()))).append(" - ")
                    .append(format.format(new Date(segment.getEndTimeMillis())))
                    .append("  status ").append(segment.getStatus()).append('\n');
        }
        text.append("\nSleep classify events (").append(classifyEvents.size()).append(")\n");
        for (SleepClassifyEventEntity event : classifyEvents) {
            // Classify events carry seconds. 1000L makes the product a long, so a large seconds
            // value cannot overflow int before being turned into milliseconds.
            text.append(format.format(new Date(event.getTimestampSeconds() * 1000L)))
                    .append("  confidence ").append(event.getConfidence())
                    .append("  motion ").append(event.getMotion())
                    .append("  light ").append(event.getLight()).append('\n');
        }
        textView.setText(text);
    }
}
