// Stand-in for the ads SDK's mediation adapter creator.
package r5;

public final class MediationAdapterCreator {
}
