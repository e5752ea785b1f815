// Stand-in for the outside library uk.co.deanwild:materialshowcaseview, which the package
// registry does not serve. Written from its only caller, HomeFragmentNew, which builds a config,
// sets its delay and hands it to nothing.
package uk.co.deanwild.materialshowcaseview;

/**
 * Settings shared by the items of a showcase sequence.
 */
public class ShowcaseConfig {
    private long delay;

    public void setDelay(long delay) {
        this.delay = delay;
    }
}
