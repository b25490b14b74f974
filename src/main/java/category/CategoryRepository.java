package category;

// The category module's pair of repositories, registered in Koin; the sync runs in CategoryViewModel.
public final class CategoryRepository {
    public final LocalCategoryRepository local;
    public final RemoteCategoryRepository remote;

    /**
     * Only holds the two repositories; nothing here reads or writes either one.
     */
    public CategoryRepository(LocalCategoryRepository local, RemoteCategoryRepository remote) {
        this.local = local;
        this.remote = remote;
    }
}
