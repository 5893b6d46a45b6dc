package unnamed;

public final class SuspendTask extends nz2 implements iu0 {
    public final byte state;
    public final x62 owner;

    public SuspendTask(x62 owner, o80 completion, byte b) {
        super(2, completion);
        this.state = b;
        this.owner = owner;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        byte b = this.state;
        aa3 unit = aa3.a;
        ma0 scope = (ma0) obj;
        o80 continuation = (o80) obj2;
        switch (b) {
            case 0:
                SuspendTask task = (SuspendTask) q(continuation, scope);
                unit = aa3.a;
                task.s(unit);
                break;
            case 1:
                SuspendTask task2 = (SuspendTask) q(continuation, scope);
                unit = aa3.a;
                task2.s(unit);
                break;
            case 2:
                SuspendTask task3 = (SuspendTask) q(continuation, scope);
                unit = aa3.a;
                task3.s(unit);
                break;
            case 3:
                SuspendTask task4 = (SuspendTask) q(continuation, scope);
                unit = aa3.a;
                task4.s(unit);
                break;
            case 4:
                SuspendTask task5 = (SuspendTask) q(continuation, scope);
                unit = aa3.a;
                task5.s(unit);
                break;
            case 5:
                SuspendTask task6 = (SuspendTask) q(continuation, scope);
                unit = aa3.a;
                task6.s(unit);
                break;
            case 6:
                SuspendTask task7 = (SuspendTask) q(continuation, scope);
                unit = aa3.a;
                task7.s(unit);
                break;
            default:
                SuspendTask task8 = (SuspendTask) q(continuation, scope);
                unit = aa3.a;
                task8.s(unit);
                break;
        }
        return unit;
    }

    @Override
    public final o80 q(o80 completion, Object obj) {
        byte b = this.state;
        x62 owner = this.owner;
        switch (b) {
            case 0:
                return new SuspendTask(owner, completion, (byte) 0);
            case 1:
                return new SuspendTask(owner, completion, (byte) 1);
            case 2:
                return new SuspendTask(owner, completion, (byte) 2);
            case 3:
                return new SuspendTask(owner, completion, (byte) 3);
            case 4:
                return new SuspendTask(owner, completion, (byte) 4);
            case 5:
                return new SuspendTask(owner, completion, (byte) 5);
            case 6:
                return new SuspendTask(owner, completion, (byte) 6);
            default:
                return new SuspendTask(owner, completion, (byte) 7);
        }
    }

    @Override
    public final Object s(Object obj) {
        switch (this.state) {
            case 0:
                p94.f(obj);
                ((x62) this.owner).V = true;
                xs1 job = ((x62) this.owner).W;
                if (job.c()) {
                    job.f(null);
                }
                break;
            case 1:
                p94.f(obj);
                ((x62) this.owner).a();
                break;
            case 2:
                p94.f(obj);
                ((x62) this.owner).a();
                break;
            case 3:
                p94.f(obj);
                ((x62) this.owner).V = true;
                xs1 job2 = ((x62) this.owner).W;
                if (job2.c()) {
                    job2.f(null);
                }
                break;
            case 4:
                p94.f(obj);
                ((x62) this.owner).a();
                break;
            case 5:
                p94.f(obj);
                ((x62) this.owner).a();
                break;
            case 6:
                p94.f(obj);
                ((x62) this.owner).V = true;
                xs1 job3 = ((x62) this.owner).W;
                if (job3.c()) {
                    job3.f(null);
                }
                break;
            default:
                p94.f(obj);
                ((x62) this.owner).a();
                break;
        }
        return aa3.a;
    }
}
