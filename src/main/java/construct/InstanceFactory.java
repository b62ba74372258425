package construct;

/** Makes the instances that shared helpers hand out. */
public interface InstanceFactory {
    Object createDeque();

    Object loadSharedConfig();
}
