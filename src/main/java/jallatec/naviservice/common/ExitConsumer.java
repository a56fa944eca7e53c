/*
 * On any emitted value, runs the owner's cancel handling with the stored value and then dismisses;
 * the emitted Integer itself is ignored.
 */
package jallatec.naviservice.common;

class ExitConsumer implements io.reactivex.functions.Consumer<Integer> {

    final ExitFlow owner;
    final Object value;

    ExitConsumer(ExitFlow owner, Object value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void accept(Integer argExit) {
        owner.handleCancel(this.value);
        owner.dismiss();
    }
}
