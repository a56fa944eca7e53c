package jallatec.naviservice.common;

/**
 * Supplies a text label. HandlerStateMachine.sendQuery takes one as a query.
 */
public interface LabelProvider {
    public String getLabel();
}
