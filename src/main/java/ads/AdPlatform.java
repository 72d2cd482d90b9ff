/*
 * Plain holder that pairs a platform name with an ordering number and a unit id.
 */
package ads;

public class AdPlatform {

    public String platform;
    public int order;
    public String unitId;

}
