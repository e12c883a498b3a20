/*
 * Defines a set of action choices as an interface extending Listener, with ten empty final nested
 * classes that each expose one shared INSTANCE. None of them adds members, so the options differ
 * only by type, and callers tell them apart with instanceof or by comparing against an INSTANCE
 * field.
 */
package one.adconnection.sdk.internal;

public interface ActionOption extends Listener {

    /**
     * Classes nested in an interface are implicitly public and static, so each is reached as
     * ActionOption.ConfirmOption and needs no enclosing instance.
     */
    final class ConfirmOption implements ActionOption {
        public static final ConfirmOption INSTANCE = new ConfirmOption();
    }
    final class AcceptOption implements ActionOption {
        public static final AcceptOption INSTANCE = new AcceptOption();
    }
    final class CancelOption implements ActionOption {
        public static final CancelOption INSTANCE = new CancelOption();
    }
    final class ReportOption implements ActionOption {
        public static final ReportOption INSTANCE = new ReportOption();
    }
    final class BlockOption implements ActionOption {
        public static final BlockOption INSTANCE = new BlockOption();
    }
    final class SkipOption implements ActionOption {
        public static final SkipOption INSTANCE = new SkipOption();
    }
    final class CloseOption implements ActionOption {
        public static final CloseOption INSTANCE = new CloseOption();
    }

    final class RetryOption implements ActionOption {
        public static final RetryOption INSTANCE = new RetryOption();
    }

    final class DismissOption implements ActionOption {
        public static final DismissOption INSTANCE = new DismissOption();
    }

    final class NoneOption implements ActionOption {
        public static final NoneOption INSTANCE = new NoneOption();
    }
}
