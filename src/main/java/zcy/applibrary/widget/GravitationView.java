/*
 * A view that draws 50 points and joins pairs that are close together with lines. Each point's x
 * and y are kept as fractions and scaled by the view's width and height on every draw. Each run()
 * call steps every particle once and asks for a redraw, so the picture changes only as often as
 * run is invoked.
 */
package zcy.applibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GravitationView extends View implements Runnable {
    private Paint paint;
    private List<Particle> particles;
    private Random random;

    protected void init(Context context, AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(10);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);

        random = new Random();
        particles = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            // Each particle gets three random values in [0, 1) and two in (-0.001, 0.001), each of
            // the last two with a random sign.
            Particle p = new Particle(nextFloat(), nextFloat(), nextFloat(), (random.nextBoolean() ? nextFloat() : -nextFloat()) / 1000, (random.nextBoolean() ? nextFloat() : -nextFloat()) / 1000);
            particles.add(p);
        }
    }

    private float nextFloat() {
        return random.nextFloat();
    }

    public GravitationView(Context context) {
        super(context);
        init(context, null);
    }

    public GravitationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GravitationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float hight = getHeight();
        for (int i = 0; i < particles.size(); i++) {
            Particle particle = particles.get(i);
            // The width is reset to 10 before each point because the line loop below leaves a
            // different width on the shared paint.
            paint.setStrokeWidth(10);
            canvas.drawPoint(particle.x * width, particle.y * hight, paint);
            // Starting j at i + 1 visits each pair once. A pair is joined when lenght lies
            // strictly between 0 and 0.2, with a line width of (0.2 - lenght) * 5. At 0.1 the line
            // is 0.5 px wide, and it thins to nothing near 0.2.
            for (int j = i + 1; j < particles.size(); j++) {
                Particle other = particles.get(j);
                float lenght = particle.lenght(other);
                if (lenght>0&&lenght < 0.2f) {
                    paint.setStrokeWidth((.2f - lenght) * 5);
                    canvas.drawLine(particle.x * width, particle.y * hight, other.x * width, other.y * hight, paint);
                }
            }
        }
    }

    @Override
    public void run() {
        for (Particle particle : particles) {
            particle.run();
        }
        // Unlike invalidate, postInvalidate may be called from a non-UI thread; the redraw then
        // happens later on the UI thread.
        postInvalidate();
    }
}
