/*
 * A point in a unit square that run() moves one step at a time. A velocity component is flipped
 * when the point is past the square's edge by more than 0.01 and still moving outward; the
 * position then advances by the velocity. lenght returns the Euclidean distance to another
 * particle or point.
 */
package zcy.applibrary.widget;

public class Particle implements Runnable {
    //x,y 位置
    float x,y;
    //r 大小
    float r;
    //vx 水平方向速度, vy 垂直方向速度
    float vx, vy;
    public Particle(float x, float y, float r, float vx, float vy) {
        this.x = x;this.y = y;this.r = r;this.vx = vx;this.vy = vy;
    }
    @Override
    public void run() {
        // The direction check makes each crossing reverse only once. For example, x = 1.02 with vx
        // = 0.03 flips to vx = -0.03, giving x = 0.99.
        if (x < -0.01f && vx < 0 || x > 1.01f && vx > 0){
            vx = -vx;
        }
        if (y < -0.01f && vy < 0 || y > 1.01f && vy > 0){
            vy = -vy;
        }

        x += vx;
        y += vy;
    }
    public float lenght(Particle o){
        float x = this.x-o.x;
        float y = this.y-o.y;
        return (float) Math.sqrt(x*x+y*y);
    }
    public float lenght(float x,float y){
        x = this.x-x;
        y = this.y-y;
        return (float) Math.sqrt(x*x+y*y);
    }

    private boolean isRemove;

    public boolean isRemove() {
        return isRemove;
    }

    public void setRemove(boolean remove) {
        isRemove = remove;
    }
}
