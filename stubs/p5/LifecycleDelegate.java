// Stand-in for play services' lifecycle delegate of a fragment.
package p5;

public interface LifecycleDelegate {
}
