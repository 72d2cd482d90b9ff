// Stand-in for the ad SDK's internal render task (render.RenderTask): holds its ended flag.
package render;

public class RenderTask {
    public boolean ended;

    public void refresh() {
    }
}
