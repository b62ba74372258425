package app.consent;

/**
 * A supplier built from other suppliers, such as ClientFactory.
 */
public interface Provider extends Supplier {
}
