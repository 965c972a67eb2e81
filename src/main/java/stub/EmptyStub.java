package stub;

/**
 * Empty stub class
 */
public class EmptyStub {

}
