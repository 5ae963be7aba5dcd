#include "system_config.h"

int main(void)
{
    SYS_Initialize(0);
    return 0;
}
