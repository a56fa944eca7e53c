package jallatec.naviservice.common;

/**
 * Supplies a text label. HandlerStateMachine.transitionTo takes one as a query.
 */
public interface LabelProvider {
    public String getLabel();
}
