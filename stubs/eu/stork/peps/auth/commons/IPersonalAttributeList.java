// Stand-in for the STORK commons library, which no registry serves: only what this project calls.
package eu.stork.peps.auth.commons;

/**
 * A list of personal attributes, iterated in order.
 */
public interface IPersonalAttributeList extends Iterable<PersonalAttribute> {
}
